package model;

/**
 * One row of the tutorial list: a picture, a title and its text.
 */
public final class TutorialItem {
    public final int imageRes;
    public final String title;
    public final String content;

    /**
     * title and content are ready strings, not string resource ids.
     */
    public TutorialItem(int imageRes, String title, String content) {
        this.imageRes = imageRes;
        this.title = title;
        this.content = content;
    }
}
