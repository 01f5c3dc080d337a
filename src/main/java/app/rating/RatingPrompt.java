package app.rating;

/** A merged library prompt (not identified) whose shown flag a posted runnable clears. */
public class RatingPrompt {
    /**
     * Static, so one lock covers every instance's shown flag.
     */
    public static final Object LOCK = new Object();

    public boolean shown;

    public void setShown(boolean shown) {
        synchronized (LOCK) {
            this.shown = shown;
        }
    }
}
