package ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class MotionInterpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final androidx.interpolator.view.animation.FastOutSlowInInterpolator accelerateDecelerateInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final androidx.interpolator.view.animation.FastOutLinearInInterpolator accelerateInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    public static final androidx.interpolator.view.animation.LinearOutSlowInInterpolator decelerateInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
    }

    /**
     * Maps f5 from the range f3..f4 onto f..f2. It returns f at or below f3 and f2 at or above f4.
     * Example: f3=0, f4=100, f5=25 passes the fraction 0.25 to AnimationUtils.lerp. When f3 equals f4, an
     * early return always fires, so there is no division by zero.
     */
    public static float lerp(float f, float f2, float f3, float f4, float f5) {
        if (f5 <= f3) {
            return f;
        }
        if (f5 >= f4) {
            return f2;
        }
        return com.google.android.material.animation.AnimationUtils.lerp(f, f2, (f5 - f3) / (f4 - f3));
    }
}
