package app.reporting;

/**
 * An implementation of DeviceRecord. The backend's own (AutoValue_AndroidClientInfo) is not public, so the
 * caller that builds the record supplies its values.
 */
public abstract class DeviceRecordImpl extends DeviceRecord {
}
