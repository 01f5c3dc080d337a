package app.reporting;

/**
 * An implementation of BatchRecord. The backend's own (AutoValue_BatchedLogRequest) is not public, so the
 * caller that builds the record supplies its values.
 */
public abstract class BatchRecordImpl extends BatchRecord {
}
