package l;

/** A merged library callable (not identified); m() gives its value. The caller hands in the implementation. */
public interface d_2 {
    /**
     * Returns Object, so the caller casts it to its expected type.
     */
    Object m();
}
