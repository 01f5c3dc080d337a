/*
 * Handles settings-screen actions as a one-argument Kotlin function, so one class can serve as
 * several click handlers that differ only in the action code given at construction. invoke casts
 * its argument to View, runs performAction and returns Unit. performAction switches on the code
 * and works through the stored SettingActivity to open screens, dialogs or external intents.
 */
package app.rating;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.LanguageActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.SettingActivity;
import com.nlbn.ads.util.AppOpenManager;

import kotlin.jvm.functions.Function1;

public final class SettingClickAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int action;
    public final SettingActivity activity;

    public SettingClickAction(SettingActivity settingActivity, int i) {
        // Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
        this.action = i;
        this.activity = settingActivity;
    }

    /**
     * Action 0 opens the language screen, 1 the rating flow, 2 a share chooser, and any other
     * value a web page through a VIEW intent.
     */
    public final void performAction() {
        int i = this.action;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                // The IS_FROM_SETTINGS extra marks the LanguageActivity launch as coming from this
                // screen.
                bundle.putBoolean("IS_FROM_SETTINGS", true);
                Intent intent = new Intent(settingActivity, (Class<?>) LanguageActivity.class);
                intent.putExtras(bundle);
                settingActivity.startActivity(intent);
                settingActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                return;
            case 1:
                ads.AdCache.shouldSkipAppOpen = true;
                // The rated flag in the data preferences decides the branch: when true only a
                // short toast is shown, otherwise a RatingDialog is added under the fragment tag
                // rate.
                if (settingActivity.getSharedPreferences("data", 0).getBoolean("rated", false)) {
                    Toast.makeText(settingActivity, settingActivity.getString(R.string.string_you_rated), 0).show();
                    return;
                } else {
                    new RatingDialog(settingActivity, settingActivity).show(settingActivity.getSupportFragmentManager(), "rate");
                    return;
                }
            case 2:
                int i2 = SettingActivity.requestCode;
                settingActivity.getClass();
                // Both intent branches call AppOpenManager's disableAppResumeWithActivity for
                // SettingActivity before starting the chooser or the VIEW intent.
                AppOpenManager.getInstance().disableAppResumeWithActivity(SettingActivity.class);
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "Note");
                intent2.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=com.galnero.myphone.trackmyphone.locatorsafety");
                settingActivity.startActivity(Intent.createChooser(intent2, "Share"));
                return;
            default:
                AppOpenManager.getInstance().disableAppResumeWithActivity(SettingActivity.class);
                int i3 = SettingActivity.requestCode;
                settingActivity.getClass();
                settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy")));
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // The argument is cast to View but not otherwise used, so a non-View argument
                // throws ClassCastException.
                View it = (View) obj;
                performAction();
                return result;
            case 1:
                View it2 = (View) obj;
                performAction();
                return result;
            case 2:
                View it3 = (View) obj;
                performAction();
                return result;
            default:
                View it4 = (View) obj;
                performAction();
                return result;
        }
    }
}
