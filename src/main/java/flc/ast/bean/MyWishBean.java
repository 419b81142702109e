package flc.ast.bean;

/**
 * A wish, stored as JSON under "WishData". The id is the creation time in milliseconds; status 1
 * is unrealized and 2 realized.
 */
public class MyWishBean {
    private long wishId;
    public String wishContent;
    /**
     * Status can be changed in place between 1 and 2, while the id stays fixed.
     */
    public int wishStatus;

    public MyWishBean(long wishId, String wishContent, int wishStatus) {
        this.wishId = wishId;
        this.wishContent = wishContent;
        this.wishStatus = wishStatus;
    }

    public long getWishId() {
        return wishId;
    }
}
