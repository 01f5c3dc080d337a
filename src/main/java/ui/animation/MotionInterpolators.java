package ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class MotionInterpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final j1.b_2 accelerateDecelerateInterpolator = new j1.b_2();
    public static final j1.a_2 accelerateInterpolator = new j1.a_2();
    public static final j1.c_2 decelerateInterpolator = new j1.c_2();

    static {
        new DecelerateInterpolator();
    }

    /**
     * Maps f5 from the range f3..f4 onto f..f2. It returns f at or below f3 and f2 at or above f4.
     * Example: f3=0, f4=100, f5=25 passes the fraction 0.25 to v3.b_2.c. When f3 equals f4, an
     * early return always fires, so there is no division by zero.
     */
    public static float lerp(float f, float f2, float f3, float f4, float f5) {
        if (f5 <= f3) {
            return f;
        }
        if (f5 >= f4) {
            return f2;
        }
        return v3.b_2.c(f2, f, (f5 - f3) / (f4 - f3), f);
    }
}
