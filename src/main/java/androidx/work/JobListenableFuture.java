package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

/** A future that follows a job: a is the settable future that the job's completion settles. */
public final class JobListenableFuture<R> {
    public final SettableFuture<R> a;

    /**
     * The future is kept as given, so settling it settles this.
     */
    public JobListenableFuture(SettableFuture<R> underlying) {
        this.a = underlying;
    }
}
