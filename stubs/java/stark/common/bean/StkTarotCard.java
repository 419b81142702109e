// Stand-in for the maker's tarot card bean (not served): one card of the deck StkResApi serves.
package stark.common.bean;

public class StkTarotCard {
    public String name;
    /** "0" Wands, "1" Cups, "2" Swords, "3" Major Arcana. */
    public String kind;
    public String img_url;
    public String url;
}
