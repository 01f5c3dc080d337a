package timing;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/** A clock in milliseconds. */
public interface TimeSource {
    /**
     * StoreAction writes this into last_metrics_upload_ms, so it must be in milliseconds.
     */
    long currentMillis();

    /** The time on the clock of RxJava's trampoline scheduler, in the unit asked for. */
    static long now(TimeUnit unit) {
        return Schedulers.trampoline().now(unit);
    }
}
