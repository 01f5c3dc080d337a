package model;

/**
 * One intro page: a picture, a title and a description.
 */
public final class IntroModel {
    public final int imageRes;
    public final String title;
    public final String description;

    /**
     * title and description are ready strings, unlike InstructionItem's string resource id.
     */
    public IntroModel(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }
}
