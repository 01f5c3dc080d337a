package androidx.datastore.preferences.protobuf;

/** DataStore's shaded protobuf GeneratedMessageLite.Builder, under its shrunk name. */
public abstract class z_2 extends GeneratedMessageLite.Builder {
    /**
     * Passes the default message that the builder starts from.
     */
    protected z_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
