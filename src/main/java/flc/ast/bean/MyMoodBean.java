package flc.ast.bean;

/**
 * A mood choice in the note dialog: its drawable id and whether it is picked.
 */
public class MyMoodBean {
    private int moodImg;
    /**
     * selected is public so the dialog can flip it in place. The image id is fixed.
     */
    public boolean selected;

    public MyMoodBean(int moodImg, boolean selected) {
        this.moodImg = moodImg;
        this.selected = selected;
    }

    public int getMoodImg() {
        return moodImg;
    }
}
