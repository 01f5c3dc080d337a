package app.transport;

import app.scheduling.Scheduler;
import app.store.EventStore;
import app.support.Clock;
import app.sync.Uploader;
import app.telemetry.TransportRuntime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds the executor, clock, scheduler, store and uploader together. LOGGER is named after
 * TransportRuntime, so its records appear under that class name.
 */
public final class TransportRuntimeFactory implements TaskScheduler {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final Clock clock;
    public final Scheduler scheduler;
    public final EventStore eventStore;
    public final Uploader uploader;

    public TransportRuntimeFactory(Executor executor, Clock clock, Scheduler scheduler, EventStore eventStore, Uploader uploader) {
        this.executor = executor;
        this.clock = clock;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.uploader = uploader;
    }
}
