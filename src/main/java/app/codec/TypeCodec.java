package app.codec;

/**
 * The handler that a from/to registry entry ({@code app.binding2.TypeMapping}) holds for its pair
 * of classes, as Glide's transcoder registry pairs two classes with a transcoder.
 */
public interface TypeCodec {
}
