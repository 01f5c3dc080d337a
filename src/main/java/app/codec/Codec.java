package app.codec;

/**
 * The handler that a per-class registry entry ({@code app.binding2.ClassBinding}) holds for its
 * type, as Glide's encoder registries pair a data class with an encoder.
 */
public interface Codec {
}
