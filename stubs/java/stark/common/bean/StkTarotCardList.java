// Stand-in for the maker's tarot deck bean (not served): the list StkResApi.getTarotCardList answers.
package stark.common.bean;

import java.util.List;

public class StkTarotCardList {
    public List<StkTarotCard> list;
}
