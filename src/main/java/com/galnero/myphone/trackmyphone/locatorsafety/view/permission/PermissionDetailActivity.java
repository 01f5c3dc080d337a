package com.galnero.myphone.trackmyphone.locatorsafety.view.permission;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import app.ads.nativead.ActivityNativeAdCallback;
import app.base.HiltComponentActivity;
import app.binding.PermissionDetailBinding;
import app.holder.PermissionDialogCallback;
import app.permission.ui.PermissionFlowAction;
import app.permission.ui.PermissionSwitchListener;
import app.permission.ui.PreferenceToggleListener;
import app.permission.ui.StepAnimationCallback;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import ads.AdCache;

import extensions.ViewExtensions;

import kotlinx.coroutines.Job;

import storage.AppPreferences;

import java.util.Map;

/**
 * Step-by-step permission screen, opened from Home when clap detection lacks a permission.
 * Switching it on starts PermissionWatchTask, which pulses the next step to tap and finishes with
 * RESULT_OK once everything is granted. Step 1 asks for the microphone, step 2 (Android 13 and
 * later) for notifications (PermissionFlowAction); the flash and vibration switches store the
 * alarm's extra responses. A denied permission is offered again through RecordPermissionDialog,
 * which needs this activity as its PermissionDialogCallback.
 */
public final class PermissionDetailActivity extends HiltComponentActivity implements PermissionDialogCallback {

    public static final int DEFAULT_FLAG = 0;
    public Job permissionJob;
    /** While true, each finished pulse starts the next one (StepAnimationCallback). */
    public boolean isAnimating;
    public AnimatorSet stepAnimator;

    public PermissionDetailActivity() {
        super(5);
    }

    @Override
    public final PermissionDetailBinding inflateBinding(LayoutInflater layoutInflater) {
        return PermissionDetailBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews() {
        PermissionDetailBinding binding = (PermissionDetailBinding) getBinding();
        // Cases 0 and 1 are steps 1 and 2, and case 3 is the back arrow.
        ViewExtensions.setOnSafeClickListener(binding.imgBack, new PermissionFlowAction(this, 3));
        ViewExtensions.setOnSafeClickListener(binding.step1, new PermissionFlowAction(this, 0));
        ViewExtensions.setOnSafeClickListener(binding.step2, new PermissionFlowAction(this, 1));
        // POST_NOTIFICATIONS exists only from Android 13.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.step2.setVisibility(View.GONE);
        }
        binding.permissionSwitch.setOnCheckedChangeListener(new PermissionSwitchListener(this, 1));
        // Both extra responses count as off until a value has been stored.
        binding.flashSwitch.setChecked(AppPreferences.preferences.getBoolean("FLASH_LIGHT", false));
        // Each listener is attached after setChecked, so loading the stored value does not write
        // it back.
        binding.flashSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(0));
        binding.vibrationSwitch.setChecked(AppPreferences.preferences.getBoolean("VIBRATION", false));
        binding.vibrationSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(1));
        if (ConsentHelper.getInstance(this).canRequestAds() && AdCache.loadNativePermissionInApp) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this, getString(R.string.native_all), new ActivityNativeAdCallback(this, 8));
        } else {
            binding.frAds.removeAllViews();
            binding.frAds.setVisibility(View.GONE);
        }
    }

    /**
     * The steps act only while the activation switch is on.
     */
    public static Boolean checkSwitchOn(PermissionDetailActivity activity) {
        return ((PermissionDetailBinding) activity.getBinding()).permissionSwitch.isChecked();
    }

    /**
     * One pulse of a step: it grows by a tenth and returns to (startX, startY). At the end
     * StepAnimationCallback starts the next pulse while isAnimating is set.
     */
    public final void animateScale(View view, float startX, float startY) {
        AnimatorSet grow = new AnimatorSet();
        // With a start of 1.0, the step grows to 1.1 and returns. setDuration on the outer set
        // applies 400 ms to grow and to shrink, so one pulse lasts 800 ms.
        grow.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, startX, startX * 1.1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, startY, startY * 1.1f));
        AnimatorSet shrink = new AnimatorSet();
        shrink.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, startX * 1.1f, startX),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, startY * 1.1f, startY));
        AnimatorSet pulse = new AnimatorSet();
        pulse.playSequentially(grow, shrink);
        pulse.setDuration(400L);
        StepAnimationCallback callback = new StepAnimationCallback(this, view, startX, startY);
        pulse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.invoke(animation);
            }
        });
        // Kept so that removeAnimation can cancel the pulse in flight.
        stepAnimator = pulse;
        pulse.start();
    }

    /**
     * Stops the pulsing and puts the step back to its normal size.
     */
    public final void removeAnimation(View view) {
        // Cleared before cancel(), because cancel() still fires onAnimationEnd. With the flag
        // down, StepAnimationCallback starts no new pulse.
        isAnimating = false;
        if (stepAnimator != null) {
            stepAnimator.cancel();
            stepAnimator = null;
        }
        // Resets the scale to 1, not to the pulse's start values.
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    // The ad frame is hidden while the system permission dialog is up and comes back with its
    // answer.
    @Override
    public final void onPermissionsGranted(Map map) {
        ((PermissionDetailBinding) getBinding()).frAds.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPermissionsDenied(Map map) {
        ((PermissionDetailBinding) getBinding()).frAds.setVisibility(View.VISIBLE);
    }
}
