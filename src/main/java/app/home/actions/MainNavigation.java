/*
 * Routes clicks on the main screen to other screens by a kind code fixed at construction. invoke
 * receives the clicked View, casts it and calls navigate. Kind 0 opens settings directly with a
 * slide animation. Kinds 1, 2 and 3 pass through MainActivity.openActivityWithAd to the home,
 * flashlight and PridaDor screens, and every other kind goes the same way to the instruction
 * screen.
 */
package app.home.actions;

import android.content.Intent;
import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor.PridaDorActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.flashlight.ToolsFlashlyActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.InstructActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainNavigation extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainNavigation(MainActivity mainActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
    }

    public final void navigate() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // Settings is the only target started without openActivityWithAd, and the only one
                // given an explicit transition here.
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                mainActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                return;
            case 1:
                MainActivity.openActivityWithAd(mainActivity, HomeActivity.class);
                return;
            case 2:
                MainActivity.openActivityWithAd(mainActivity, ToolsFlashlyActivity.class);
                return;
            case 3:
                MainActivity.openActivityWithAd(mainActivity, PridaDorActivity.class);
                return;
            // Any kind above 3 lands here, so 4 and every larger value open the instruction
            // screen.
            default:
                MainActivity.openActivityWithAd(mainActivity, InstructActivity.class);
                return;
        }
    }

    /**
     * All cases behave the same: the argument is cast to View and then unused, so a non-View
     * argument throws ClassCastException before any navigation happens.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                navigate();
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                navigate();
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                navigate();
                return Unit.INSTANCE;
            case 3:
                View view4 = (View) obj;
                navigate();
                return Unit.INSTANCE;
            default:
                View view5 = (View) obj;
                navigate();
                return Unit.INSTANCE;
        }
    }
}
