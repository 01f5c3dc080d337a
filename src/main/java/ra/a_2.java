package ra;

/** A runnable posted to a d_2 (not identified); kind picks the merged body, none of which the copy needs. */
public final class a_2 implements Runnable {
    public final d_2 target;
    public final int kind;

    /**
     * run does nothing for any kind; target and kind are only held.
     */
    public a_2(d_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
