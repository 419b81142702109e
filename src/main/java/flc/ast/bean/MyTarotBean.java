package flc.ast.bean;

import java.util.List;

/**
 * A saved reading, stored as JSON under "CardRecord". cardKind is the spread's card count and mood
 * a drawable id, or -1 when no mood was picked.
 */
public class MyTarotBean {
    /**
     * Only createTime is read-only. Every other field can be changed after saving.
     */
    private long createTime;
    public String cardName;
    public int mood;
    public int cardKind;
    public String cardDes;
    public String cardQue;
    public String userName;
    public List<TarotCard> cardList;

    /**
     * The fields are stored as given. cardList keeps the caller's reference and is not copied.
     */
    public MyTarotBean(long createTime, String cardName, int mood, int cardKind, String cardDes,
                       String cardQue, String userName, List<TarotCard> cardList) {
        this.createTime = createTime;
        this.cardName = cardName;
        this.mood = mood;
        this.cardKind = cardKind;
        this.cardDes = cardDes;
        this.cardQue = cardQue;
        this.userName = userName;
        this.cardList = cardList;
    }

    public long getCreateTime() {
        return createTime;
    }
}
