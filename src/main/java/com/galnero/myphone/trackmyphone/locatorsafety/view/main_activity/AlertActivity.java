package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity;

import android.view.LayoutInflater;

import app.action.CallbackAdapter;
import app.base.HiltComponentActivity;

import databinding.AlertBinding;

import extensions.ViewExtensions;

/**
 * Alarm screen, opened by the full-screen intent of the clap alarm notification (the manifest lets
 * it show over the lock screen). Stopping it (button or back) goes through CallbackAdapter kind 6,
 * which sends the service its stop action, cancels the notification and finishes.
 */
public final class AlertActivity extends HiltComponentActivity {

    public AlertActivity() {
        super(1);
    }

    @Override
    public final AlertBinding inflateBinding(LayoutInflater layoutInflater) {
        return AlertBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews() {
        // The stop button and back share CallbackAdapter kind 6.
        ViewExtensions.setOnSafeClickListener(((AlertBinding) getBinding()).btnStop, new CallbackAdapter(this, 6));
    }

    @Override
    public final void onBackPressed() {
        // Back runs the same stop path as the button, so leaving this screen always stops the
        // service as well.
        new CallbackAdapter(this, 6).invoke(((AlertBinding) getBinding()).btnStop);
    }
}
