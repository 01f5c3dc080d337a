package app.reporting;

/**
 * An implementation of RequestRecord. The backend's own (AutoValue_LogRequest) is not public, so the
 * caller that builds the record supplies its values.
 */
public abstract class RequestRecordImpl extends RequestRecord {
}
