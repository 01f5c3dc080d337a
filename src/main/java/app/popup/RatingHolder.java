package app.popup;

/** A merged library holder (not identified) that a posted runnable switches on. */
public interface RatingHolder {
    /**
     * A flag rather than a one-way call, so the same call can switch off.
     */
    void setActive(boolean active);
}
