package app.click;

/**
 * Tap timing for a view (ColorPickerTouchListener's default mode): pressed stays true when the
 * finger lifts again within 300 ms of the last lift. The owner supplies handleTap.
 */
public abstract class ClickTracker {
    public long lastClickTime;
    public boolean pressed;

    /**
     * The tap listener calls this; the subclass decides what a tap does.
     */
    public abstract void handleTap();
}
