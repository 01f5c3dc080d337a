/*
 * Collects pool settings and builds a named thread pool, fed by a priority queue and wrapped in
 * DelegatingExecutorService.
 */
package util.worker;

import android.text.TextUtils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import loader.BaseThreadFactory;

public final class ExecutorBuilder {

    public int corePoolSize;
    public int maxPoolSize;
    public final BaseThreadFactory threadFactory = new BaseThreadFactory();
    public String name;
    public final boolean prioritized;

    public ExecutorBuilder(boolean prioritized) {
        this.prioritized = prioritized;
    }

    public final DelegatingExecutorService build() {
        // A null or empty name is rejected. Tasks queued in the PriorityBlockingQueue must be
        // mutually comparable. The sizes must also pass ThreadPoolExecutor's own checks: core at
        // least 0, max above 0 and not below core.
        if (!TextUtils.isEmpty(this.name)) {
            return new DelegatingExecutorService(new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new NamedThreadFactory(this.threadFactory, this.name, this.prioritized)));
        }
        throw new IllegalArgumentException("Name must be non-null and non-empty, but given: " + this.name);
    }
}
