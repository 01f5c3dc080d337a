package jd;

/** A merged library handle (not identified); d() is called when a job completes. The caller hands in the implementation. */
public interface h_2 {
    /**
     * It has no arguments and no result, so any state comes from the implementation.
     */
    void d();
}
