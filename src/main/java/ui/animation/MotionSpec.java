/*
 * Turns an animator resource or a list of ObjectAnimators into per-property data. For each
 * property name it keeps the PropertyValuesHolder array and a MotionTiming built from delay,
 * duration, interpolator and repeat settings. fromResource inflates the resource and hands its
 * animators to fromAnimators, which fills the two maps. Equality and hash code compare only the
 * timings, so two specs with equal timings but different values are equal.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    /**
     * Both maps are keyed by the animator's property name, and a later animator for the same
     * property replaces the earlier entry in each map.
     */
    public final SimpleArrayMap timingsByProperty = new SimpleArrayMap();
    public final SimpleArrayMap valuesByProperty = new SimpleArrayMap();

    public static MotionSpec fromResource(Context context, int i) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            // For an AnimatorSet only its direct children are used. A nested set among them is not
            // an ObjectAnimator, so fromAnimators throws.
            if (loadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList<Animator> arrayList = new ArrayList<>();
                arrayList.add(loadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(i), e);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            motionSpec.valuesByProperty.put(propertyName, values);
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are swapped for shared instances: none or
            // AccelerateDecelerate gives accelerateDecelerateInterpolator, Accelerate gives
            // accelerateInterpolator, and Decelerate gives decelerateInterpolator. Any other class
            // is kept as is. Any custom factor set on a replaced platform interpolator is lost.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = MotionInterpolators.accelerateDecelerateInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = MotionInterpolators.accelerateInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = MotionInterpolators.decelerateInterpolator;
            }
            MotionTiming motionTiming = new MotionTiming(startDelay, duration, interpolator);
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timingsByProperty.put(propertyName2, motionTiming);
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        return this.timingsByProperty.equals(((MotionSpec) obj).timingsByProperty);
    }

    @Override
    public final int hashCode() {
        return this.timingsByProperty.hashCode();
    }

    @Override
    public final String toString() {
        // Includes the identity hash in hex, so distinct but equal specs print differently.
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timingsByProperty + "}\n";
    }
}
