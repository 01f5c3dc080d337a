package app.reporting;

/**
 * An implementation of ConnectionRecord. The backend's own (AutoValue_NetworkConnectionInfo) is not public, so the
 * caller that builds the record supplies its values.
 */
public abstract class ConnectionRecordImpl extends ConnectionRecord {
}
