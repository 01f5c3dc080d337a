/*
 * Reacts to two seek bars of PridaDorActivity: mode 0 sets the window brightness and its
 * percentage label, and any other mode sets the speed label and blinkIntervalMs. Changes not made
 * by the user are ignored, so setting progress from code changes neither.
 */
package app.pridador.ui;

import android.view.WindowManager;
import android.widget.SeekBar;

import com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor.PridaDorActivity;


public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PridaDorActivity activity;

    public BrightnessSeekListener(PridaDorActivity pridaDorActivity, int mode) {
        this.mode = mode;
        this.activity = pridaDorActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int currentMode = this.mode;
        PridaDorActivity pridaDorActivity = this.activity;
        switch (currentMode) {
            case 0:
                if (fromUser) {
                    int flag = PridaDorActivity.DEFAULT_FLAG;
                    WindowManager.LayoutParams attributes = pridaDorActivity.getWindow().getAttributes();
                    // Progress 0..100 maps to screenBrightness 0.0..1.0; for example 40 gives 0.4f
                    // and the label "40%".
                    attributes.screenBrightness = ((float) progress) / 100.0f;
                    pridaDorActivity.getWindow().setAttributes(attributes);
                    pridaDorActivity.getBinding().tvBrightness.setText(progress + "%");
                    return;
                }
                return;
            default:
                if (fromUser) {
                    pridaDorActivity.getBinding().tvSpeed.setText(String.valueOf(progress + 1));
                    // A higher speed step gives a shorter blink interval.
                    pridaDorActivity.blinkIntervalMs = (10 - progress) * pridaDorActivity.baseBlinkIntervalMs;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
