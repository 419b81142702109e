// Stand-in for the maker's tag resource bean (not served): one entry of StkResApi.getTagResourceList.
package stark.common.bean;

public class StkResBean {
    public String desc;

    public String getDesc() {
        return desc;
    }
}
