package ui.animation;

import android.animation.TimeInterpolator;

/**
 * Timing of one animated property (delay, duration, interpolator, repeat), as MotionSpec reads it
 * from an ObjectAnimator. Material's MotionTiming keeps repeatCount/repeatMode private, while
 * MotionSpec sets them directly, so this small same-package class holds them. Equality and hashing
 * use all five values (MotionSpec compares specs by these timings).
 */
public final class MotionTiming {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;
    /**
     * Not final: these are set after construction and take part in equality, so changing them
     * changes the timing's hash.
     */
    public int repeatCount;
    public int repeatMode;

    public MotionTiming(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionTiming)) {
            return false;
        }
        MotionTiming other = (MotionTiming) obj;
        // Interpolators are compared by class only, so two differently configured instances of one
        // class count as equal. A null interpolator throws here.
        return delay == other.delay && duration == other.duration && repeatCount == other.repeatCount
                && repeatMode == other.repeatMode && interpolator.getClass().equals(other.interpolator.getClass());
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(delay);
        result = result * 31 + Long.hashCode(duration);
        // Hashes the interpolator's class, to match equals.
        result = result * 31 + interpolator.getClass().hashCode();
        result = result * 31 + repeatCount;
        return result * 31 + repeatMode;
    }
}
