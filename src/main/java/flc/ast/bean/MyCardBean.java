package flc.ast.bean;

import java.util.List;

/**
 * A spread on the tarot tab: its name, its card count (cardKind), a type text and one position
 * text per card.
 */
public class MyCardBean {
    private String cardName;
    public int cardKind;
    public String cardNumber;
    public List<String> cardDesList;

    /**
     * The list is stored as passed, not copied, so later changes to it show here.
     */
    public MyCardBean(String cardName, int cardKind, String cardNumber, List<String> cardDesList) {
        this.cardName = cardName;
        this.cardKind = cardKind;
        this.cardNumber = cardNumber;
        this.cardDesList = cardDesList;
    }

    public String getCardName() {
        return cardName;
    }
}
