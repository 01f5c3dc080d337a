package protobuf;

/** The protobuf tag that a field descriptor is to carry. */
public final class ProtoFieldBuilder {
    public int tag;

    /**
     * Each call gives a fresh builder whose tag starts at 0.
     */
    public static ProtoFieldBuilder builder() {
        return new ProtoFieldBuilder();
    }
}
