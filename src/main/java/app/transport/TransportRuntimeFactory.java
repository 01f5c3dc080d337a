/*
 * Holds the executor, backend registry, work scheduler, event store and synchronization guard it
 * was built with, in final fields assigned once by the constructor.
 */
package app.transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntimeFactory implements TaskScheduler {
    /**
     * java.util.logging logger named after TransportRuntime's class, so its records appear under
     * that class's name, not this one's.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry clock;
    public final WorkScheduler scheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard uploader;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public TransportRuntimeFactory(Executor executor, BackendRegistry clock, WorkScheduler scheduler, EventStore eventStore, SynchronizationGuard uploader) {
        this.executor = executor;
        this.clock = clock;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.uploader = uploader;
    }
}
