/*
 * Vibration options for the clap settings; each of the four constants carries a string resource
 * id, returned through getValue.
 */
package app.settings2;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

public enum VibrationMode implements ClapSettingItem {
    DEFAULT(R.string.default_value),
    STRONG_VIBRATION(R.string.strong_vibration),
    HEART_BEAT(R.string.heart_beat),
    TICKTOCK(R.string.tick_tock);

    public final int value;

    VibrationMode(int i) {
        this.value = i;
    }

    @Override // app.settings2.ClapSettingItem
    public final int getValue() {
        return this.value;
    }
}
