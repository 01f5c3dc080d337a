/*
 * Opens the clap settings detail screen from the home screen through the home activity's result
 * launcher, passing along whether the flashlight variant was chosen.
 */
package app.home.actions;

import android.content.Intent;
import android.util.Log;

import com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail.ClapSettingsDetailActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;

public final class ClapSettingsLauncher extends Lambda implements Function0 {
    public final HomeActivity activity;
    public final boolean isFlashLight;

    public ClapSettingsLauncher(HomeActivity homeActivity, boolean z) {
        super(0);
        this.activity = homeActivity;
        this.isFlashLight = z;
    }

    /**
     * Takes no arguments. It builds an explicit intent with the flag under the IS_FLASH_LIGHT
     * extra and hands it to the home activity's settingsLauncher, so the result returns to that
     * launcher's callback. Unit is returned as a Kotlin no-argument function requires.
     */
    public final Object invoke() {
        Log.d("devtrace", "onnextaction");
        HomeActivity homeActivity = this.activity;
        ActivityResultLauncher activityResultLauncher = homeActivity.settingsLauncher;
        Intent intent = new Intent(homeActivity, ClapSettingsDetailActivity.class);
        intent.putExtra("IS_FLASH_LIGHT", this.isFlashLight);
        activityResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
