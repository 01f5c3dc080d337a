package app.reporting;

/**
 * An implementation of EventRecord. The backend's own (AutoValue_LogEvent) is not public, so the
 * caller that builds the record supplies its values.
 */
public abstract class EventRecordImpl extends EventRecord {
}
