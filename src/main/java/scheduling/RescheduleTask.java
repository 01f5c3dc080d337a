package scheduling;

/**
 * Makes sure every transport target with stored events has an upload scheduled. The work runs
 * through dispatcher (an app.common.ViewModelDispatcher, the store's guard) on eventStore and
 * scheduler.
 */
public class RescheduleTask {
    public final Object eventStore;
    public final Object scheduler;
    public final Object dispatcher;

    /**
     * All three are typed Object; nothing here checks what is passed in.
     */
    public RescheduleTask(Object eventStore, Object scheduler, Object dispatcher) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }
}
