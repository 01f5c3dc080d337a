/*
 * Describes one segment of an animated value: its start and end values, the frames it spans within
 * a Composition, and either one interpolator or separate x and y interpolators. getStartProgress
 * and getEndProgress turn those frames into fractions of the composition's frame range. They cache
 * the results in startProgress and endProgress, with Float.MIN_VALUE meaning not yet computed.
 * Keyframes built without a composition always report progress from 0 to 1, and isStatic tells
 * whether any interpolator is set.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.composition.Composition;
import app.geometry.Vec2;

public class Keyframe
{
    public final Composition composition;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final Object startValue;
    public final float startFrame;
    /**
     * endValue and endFrame can change after construction, but changing endFrame after
     * getEndProgress has run has no effect, because the cached endProgress is kept.
     */
    public Object endValue;
    public Float endFrame;
    // Sentinel values mark caches that have not been computed yet
    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;
    public int cachedStartInt = 784923401;
    public int cachedEndInt = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Single-interpolator form; passing a null interpolator here gives a static keyframe.
     */
    public Keyframe(final Composition composition, final Object startValue, final Object endValue, final Interpolator interpolator, final float startFrame, final Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    
    /**
     * Separate x and y interpolators with no end frame, so getEndProgress gives 1.0 whenever a
     * composition is set.
     */
    public Keyframe(final Composition composition, final Object startValue, final Object endValue, final Interpolator xInterpolator, final Interpolator yInterpolator, final float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(final Composition composition, final PointF startValue, final PointF endValue, final Interpolator interpolator, final Interpolator xInterpolator, final Interpolator yInterpolator, final float startFrame, final Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe with no composition: the same value at both ends and no interpolators, so
     * isStatic is true and progress runs from 0 to 1.
     */
    public Keyframe(final Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Fixed pair of values with no composition and no interpolators, so it is also static and its
     * progress runs from 0 to 1.
     */
    public Keyframe(final Vec2 startValue, final Vec2 endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            }
            else {
                final float startProgress = this.getStartProgress();
                // Adds the keyframe's length as a fraction of the composition's length; for
                // example, a composition from 0 to 60 with startFrame 15 and endFrame 45 gives
                // 0.25 + 30 / 60 = 0.75.
                this.endProgress = startProgress + (this.endFrame - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame());
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Offset from the composition start, divided by the composition length: a composition
            // from 0 to 60 with startFrame 15 gives 0.25. A composition whose end frame equals its
            // start frame gives an infinite or NaN result.
            this.startProgress = (this.startFrame - this.composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
        }
        return this.startProgress;
    }

    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
