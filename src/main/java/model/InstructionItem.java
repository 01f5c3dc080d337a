package model;

/**
 * One numbered step of the instructions: a picture and the string resource of its text.
 */
public final class InstructionItem {
    public final int imageRes;
    public final int textRes;

    /**
     * Both are Android resource ids: a drawable and a string.
     */
    public InstructionItem(int imageRes, int textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
    }
}
