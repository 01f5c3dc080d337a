/*
 * Click handler for PermissionActivity that records the first click in the activity's
 * package-named SharedPreferences and then opens the next screen. invoke takes the clicked View,
 * does not use it, and calls openNextScreen, which branches on mode. The next screen is
 * FavoriteSoundActivity while KEY_OPEN_FIRST_CLICK4 is false or missing, and MainActivity once it
 * is true; PermissionActivity is finished afterwards. Mode 0 plays the slide transition only when
 * it opens MainActivity, while every other mode plays it for either screen.
 */
package app.permission.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.FavoriteSoundActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionActivity;

public final class OnboardingNavigator extends Lambda implements Function1 {
    /**
     * Only 0 has its own branch; any other value takes the default path in both openNextScreen and
     * invoke.
     */
    public final int mode;
    public final PermissionActivity activity;

    public OnboardingNavigator(PermissionActivity permissionActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = permissionActivity;
    }

    public final void openNextScreen() {
        int i = this.mode;
        PermissionActivity permissionActivity = this.activity;
        switch (i) {
            case 0: {
                // The preferences file is named after the package and opened with mode 0, which is
                // Context.MODE_PRIVATE.
                SharedPreferences.Editor edit = permissionActivity.getSharedPreferences(permissionActivity.getPackageName(), 0).edit();
                edit.putBoolean("KEY_OPEN_FIRST_CLICK3", true);
                // apply updates the in-memory preferences at once, so the read of
                // KEY_OPEN_FIRST_CLICK4 below sees the current state even before the disk write
                // finishes.
                edit.apply();
                // A missing KEY_OPEN_FIRST_CLICK4 reads as false, so a first run goes to
                // FavoriteSoundActivity.
                if (!permissionActivity.getSharedPreferences(permissionActivity.getPackageName(), 0).getBoolean("KEY_OPEN_FIRST_CLICK4", false)) {
                    permissionActivity.startActivity(new Intent(permissionActivity, FavoriteSoundActivity.class));
                } else {
                    permissionActivity.startActivity(new Intent(permissionActivity, MainActivity.class));
                    // overridePendingTransition is called right after startActivity so that the
                    // animation applies to this launch.
                    permissionActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }
                // Finishing removes PermissionActivity from the back stack, so Back from the next
                // screen does not return here.
                permissionActivity.finish();
                return;
            }
            default: {
                int unused = PermissionActivity.DEFAULT_FLAG;
                permissionActivity.getClass();
                SharedPreferences.Editor edit2 = permissionActivity.getSharedPreferences(permissionActivity.getPackageName(), 0).edit();
                edit2.putBoolean("KEY_OPEN_FIRST_CLICK3", true);
                edit2.apply();
                // This makes the same choice as mode 0 in a single expression: true opens
                // MainActivity and false opens FavoriteSoundActivity.
                permissionActivity.startActivity(permissionActivity.getSharedPreferences(permissionActivity.getPackageName(), 0).getBoolean("KEY_OPEN_FIRST_CLICK4", false) ? new Intent(permissionActivity, MainActivity.class) : new Intent(permissionActivity, FavoriteSoundActivity.class));
                permissionActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                permissionActivity.finish();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        // The clicked View is ignored, and the result is always Unit.INSTANCE.
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the argument is anything other than a View
                // or null.
                View it = (View) obj;
                openNextScreen();
                return result;
            }
            default: {
                View it2 = (View) obj;
                openNextScreen();
                return result;
            }
        }
    }
}
