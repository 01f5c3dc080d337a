package app.pridador.ui;

import com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor.PridaDorActivity;

/**
 * Passed to ColorPickerDialog so the dialog can reach the activity.
 */
public final class ActivityHolder {
    public final PridaDorActivity activity;

    public ActivityHolder(PridaDorActivity pridaDorActivity) {
        this.activity = pridaDorActivity;
    }
}
