package flc.ast.bean;

import stark.common.bean.StkTarotCard;

/**
 * One of the nine slots of a spread's grid. number is the position ("1".."7", empty for no card),
 * cardKind the state TarotCardAdapter draws (0 face down, 1 drawn, 2 in view, 3 read, 4 face up),
 * text the position text and cardDesList the card drawn for it.
 */
public class TarotCard {
    public int index;
    public String number;
    public boolean visible;
    public boolean textVisible;
    /**
     * text starts empty, not null. cardKind defaults to 0 (face down), and cardDesList is null
     * until a card is drawn.
     */
    public String text = "";
    public int cardKind;
    public StkTarotCard cardDesList;

    public TarotCard(int index, String number, boolean visible) {
        this.index = index;
        this.number = number;
        this.visible = visible;
    }
}
