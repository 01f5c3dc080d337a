package mapping;

/** A function from one value to another, as the transport runtime passes them around. */
public interface Mapper {
    /**
     * Input and result are both Object, so each side casts to the types it expects.
     */
    Object apply(Object input);
}
