package app.geometry;

/**
 * Value type of a keyframe made from a start and an end value alone (Lottie's keyframe value
 * {@code T}); the library type it stands for is unidentified and no member of it is used.
 */
public class Vec2 {
}
