package app.support;

/** Settles a side sheet toward targetState; behavior is the sheet's behaviour. The caller supplies continueSettling. */
public abstract class BottomSheetHolder {
    public Object behavior;
    public int targetState;
    /**
     * Tracks whether a settle step is already posted for this sheet.
     */
    public boolean settlingPosted;

    public abstract void continueSettling(int state);
}
