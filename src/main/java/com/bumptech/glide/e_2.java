package com.bumptech.glide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

/**
 * Small view and context helpers of the app that were merged into one class. Only the members
 * that the app calls are here.
 */
public final class e_2 {
    private e_2() {
    }

    /** Hides the view (GONE). */
    public static void I(View view) {
        view.setVisibility(View.GONE);
    }

    /** True when every permission in the array is granted to the context. */
    public static boolean J(Context context, String[] permissions) {
        // An empty array passes, since no permission is denied.
        for (String permission : permissions) {
            // Stops at the first permission not granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Loads a drawable resource into the image view through Glide. */
    public static void N(ImageView imageView, int resId) {
        // with(view) ties the request to the lifecycle of the view's activity or fragment.
        Glide.with(imageView).load(resId).into(imageView);
    }

    /** Runs the block once the animation has ended. */
    public static void c0(ViewPropertyAnimator animator, Function0<?> block) {
        // This replaces any earlier listener, and it stays set for later animations of the same
        // view unless cleared.
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs when the animation is cancelled, since cancelling is followed by
                // onAnimationEnd.
                block.invoke();
            }
        });
    }
}
