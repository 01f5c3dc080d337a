package t3;

/** Holder of one value (the open helper's database wrapper); kind says which merged holder it is. */
public final class c_2 {
    /**
     * Not final, so the held value can be replaced after construction.
     */
    public Object value;
    public final int kind;

    public c_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
