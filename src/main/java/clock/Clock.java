package clock;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/** The clock of RxJava's trampoline scheduler, which its sleeping runnables wait on. */
public final class Clock {
    private Clock() {
    }

    public static long now(TimeUnit unit) {
        // The time is converted to unit; the result is only as fine as the scheduler's clock.
        return Schedulers.trampoline().now(unit);
    }
}
