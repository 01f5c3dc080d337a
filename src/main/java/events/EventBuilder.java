package events;

/** The owner of a merged transport/crash-report callback; the callbacks only check it is there. */
public class EventBuilder {
}
