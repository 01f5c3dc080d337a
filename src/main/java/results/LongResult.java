package results;

/** What a tick of the flashlight's steady mode yields: the tick it ran for. */
public final class LongResult {
    public final Long tick;

    /**
     * tick is boxed and may be null; unboxing a null throws.
     */
    public LongResult(Long tick) {
        this.tick = tick;
    }
}
