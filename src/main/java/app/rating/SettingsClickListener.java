/*
 * Click listener whose onClick only copies SettingActivity.requestCode into a local variable and
 * changes nothing else.
 */
package app.rating;

import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.SettingActivity;

public final class SettingsClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        final int code = SettingActivity.requestCode;
    }
}
