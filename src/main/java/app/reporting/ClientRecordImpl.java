package app.reporting;

/**
 * An implementation of ClientRecord. The backend's own (AutoValue_ClientInfo) is not public, so the
 * caller that builds the record supplies its values.
 */
public abstract class ClientRecordImpl extends ClientRecord {
}
