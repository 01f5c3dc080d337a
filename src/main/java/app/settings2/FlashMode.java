/*
 * Flash options for the clap settings; each constant carries a string resource id, returned
 * through getValue.
 */
package app.settings2;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

public enum FlashMode implements ClapSettingItem {
    DEFAULT(R.string.default_value),
    DISCO_MODE(R.string.disco_mode),
    SOS_MODE(R.string.sos_mode);

    public final int value;

    FlashMode(int i) {
        this.value = i;
    }

    @Override // app.settings2.ClapSettingItem
    public final int getValue() {
        return this.value;
    }
}
