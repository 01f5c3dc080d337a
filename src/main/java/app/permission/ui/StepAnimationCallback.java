/*
 * Function1 callback, given an Animator, that calls PermissionDetailActivity.animateScale again
 * with a view and two floats fixed at construction. The call happens only while the activity's
 * isAnimating flag is set; otherwise the callback does nothing. It always returns Unit.INSTANCE.
 */
package app.permission.ui;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity;

public final class StepAnimationCallback extends Lambda implements Function1 {
    public final PermissionDetailActivity activity;
    public final float startX;
    public final float startY;
    public final View view;

    public StepAnimationCallback(PermissionDetailActivity permissionDetailActivity, View view, float f, float f2) {
        super(1);
        this.activity = permissionDetailActivity;
        this.view = view;
        this.startX = f;
        this.startY = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        Animator animator = (Animator) obj;
        PermissionDetailActivity activity = this.activity;
        // isAnimating is read each time the callback runs, so clearing it prevents any further
        // animateScale call from this callback.
        if (activity.isAnimating) {
            float f = this.startX;
            float f2 = this.startY;
            activity.animateScale(this.view, f, f2);
        }
        return Unit.INSTANCE;
    }
}
