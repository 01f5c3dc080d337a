package app.pridador.ui;

import android.graphics.Color;

import com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor.PridaDorActivity;

import storage.AppPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Passed to the colour picker (AmbilWarnaDialog) so the dialog can reach the activity. OK makes
 * the picked colour the screen light's background: kept in backgroundColor as "#RRGGBB" (the form
 * the screen parses), stored under color_blink_background and shown at once. Cancel changes
 * nothing.
 */
public final class ActivityHolder implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final PridaDorActivity activity;

    public ActivityHolder(PridaDorActivity pridaDorActivity) {
        this.activity = pridaDorActivity;
    }

    @Override
    public final void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = String.format("#%06X", color & 0xFFFFFF);
        AppPreferences.preferences.edit().putString("color_blink_background", activity.backgroundColor).apply();
        activity.getBinding().getRoot().setBackgroundColor(Color.parseColor(activity.backgroundColor));
    }

    @Override
    public final void onCancel(AmbilWarnaDialog dialog) {
    }
}
