package com.galnero.myphone.trackmyphone.locatorsafety.view.permission;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.HiltComponentActivity;
import app.binding.ActivityPermissionBinding;
import app.permission.ui.OnboardingNavigator;
import app.permission.ui.PermissionSwitchListener;

import extensions.ViewExtensions;

import java.util.Map;

/**
 * Onboarding step that asks for the microphone. Switching it on requests RECORD_AUDIO, or after a
 * denial opens the app's settings page (PermissionSwitchListener mode 0); the switch and its hint
 * follow the real grant state. Continue leaves through OnboardingNavigator.
 */
public final class PermissionActivity extends HiltComponentActivity {

    public static final int DEFAULT_FLAG = 0;

    public PermissionActivity() {
        super(4);
    }

    @Override
    public final ActivityPermissionBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityPermissionBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews() {
        ActivityPermissionBinding binding = (ActivityPermissionBinding) getBinding();
        // Mode 0 is this screen's flow; PermissionDetailActivity uses mode 1 of the same listener.
        binding.permissionSwitch.setOnCheckedChangeListener(new PermissionSwitchListener(this, 0));
        ViewExtensions.setOnSafeClickListener(binding.btnContinue, new OnboardingNavigator(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The grant may have changed on the app's settings page.
        showPermissionState(ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The request result only updates the switch and hint; leaving the screen is left to the
     * continue button.
     */
    @Override
    public final void onPermissionsGranted(Map map) {
        showPermissionState(true);
    }

    @Override
    public final void onPermissionsDenied(Map map) {
        showPermissionState(false);
    }

    /**
     * Set from code, the switch is not pressed, so its listener requests nothing.
     */
    public final void showPermissionState(boolean granted) {
        ActivityPermissionBinding binding = (ActivityPermissionBinding) getBinding();
        binding.permissionSwitch.setChecked(granted);
        // The hint is visible only while the microphone is denied.
        binding.permissionHint.setVisibility(granted ? View.GONE : View.VISIBLE);
    }
}
