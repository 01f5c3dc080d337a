/*
 * Runs home-screen actions chosen by a kind code: kind 0 receives a Boolean and swaps the circle
 * image, while the other kinds receive a clicked View, ignore it and run handleAction. For kind 1,
 * once the permission checks pass, it updates the active state, stores PASS_TUTORIAL_HOME as true
 * and restores the switch states; otherwise it opens the permission detail screen through the
 * result launcher. Kind 2 opens the instruction screen with a slide animation, and any other kind
 * acts as a back press.
 */
package app.home.actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.InstructActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import storage.AppPreferences;
import com.bumptech.glide.e_2;

import java.util.Set;

public final class HomePermissionAction extends Lambda implements Function1 {
    public final HomeActivity activity;
    public final int kind;

    public HomePermissionAction(HomeActivity homeActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = homeActivity;
    }

    /**
     * Does the click work for kinds 1 and above; invoke never calls it for kind 0, which here
     * would fall to the back-press branch.
     */
    public final void handleAction() {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 1:
                // From API 33 on, both the record-audio and the notification permission names are
                // checked and both checks must pass; below 33 only record-audio is checked. If a
                // check fails, both paths end at the permission screen launch.
                int i2 = Build.VERSION.SDK_INT;
                if (i2 >= 33) {
                    if (e_2.J(homeActivity, new String[]{"android.permission.RECORD_AUDIO"}) && e_2.J(homeActivity, new String[]{"android.permission.POST_NOTIFICATIONS"})) {
                        HomeActivity.updateActiveState(homeActivity);
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        Boolean value = Boolean.TRUE;
                        SharedPreferences.Editor edit = AppPreferences.prefs.edit();
                        // Kotlin maps Boolean.class and Boolean.TYPE to the same KClass, so the
                        // equality holds, the negated test is false and putBoolean stores true;
                        // the Float, Int, Long, String and Set branches are not reached for this
                        // value.
                        KClass classRef = Reflection.getOrCreateKotlinClass(Boolean.class);
                        if (!NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                            if (NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                                edit.putFloat("PASS_TUTORIAL_HOME", (Float) (Object) value);
                            } else if (NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                                edit.putInt("PASS_TUTORIAL_HOME", (Integer) (Object) value);
                            } else if (NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                                edit.putLong("PASS_TUTORIAL_HOME", (Long) (Object) value);
                            } else if (NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(String.class))) {
                                edit.putString("PASS_TUTORIAL_HOME", (String) (Object) value);
                            } else if ((Object) value instanceof Set) {
                                edit.putStringSet("PASS_TUTORIAL_HOME", (Set) (Object) value);
                            }
                        } else {
                            edit.putBoolean("PASS_TUTORIAL_HOME", true);
                        }
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so restoreSwitchStates already sees the new value.
                        edit.apply();
                        homeActivity.restoreSwitchStates();
                        return;
                    }
                } else if (e_2.J(homeActivity, new String[]{"android.permission.RECORD_AUDIO"})) {
                    HomeActivity.updateActiveState(homeActivity);
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    Boolean value = Boolean.TRUE;
                    SharedPreferences.Editor edit = AppPreferences.prefs.edit();
                    KClass classRef = Reflection.getOrCreateKotlinClass(Boolean.class);
                    if (!NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        if (NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                            edit.putFloat("PASS_TUTORIAL_HOME", (Float) (Object) value);
                        } else if (NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                            edit.putInt("PASS_TUTORIAL_HOME", (Integer) (Object) value);
                        } else if (NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                            edit.putLong("PASS_TUTORIAL_HOME", (Long) (Object) value);
                        } else if (NullChecks.areEqual(classRef, Reflection.getOrCreateKotlinClass(String.class))) {
                            edit.putString("PASS_TUTORIAL_HOME", (String) (Object) value);
                        } else if ((Object) value instanceof Set) {
                            edit.putStringSet("PASS_TUTORIAL_HOME", (Set) (Object) value);
                        }
                    } else {
                        edit.putBoolean("PASS_TUTORIAL_HOME", true);
                    }
                    edit.apply();
                    homeActivity.restoreSwitchStates();
                    return;
                }
                // Reached only when a permission check fails; the permission screen's result comes
                // back through settingsLauncher.
                homeActivity.settingsLauncher.launch(new Intent(homeActivity, PermissionDetailActivity.class));
                return;
            case 2:
                homeActivity.settingsLauncher.launch(new Intent(homeActivity, InstructActivity.class));
                // Called right after the launch so the slide transition applies to the instruction
                // screen's entry.
                homeActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                return;
            default:
                // Any kind other than 1 or 2 acts like the back button; through invoke this means
                // kind 3 and above.
                homeActivity.onBackPressed();
                return;
        }
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int i;
                // Only Boolean.TRUE lights the circle, so both false and null show the plain
                // circle image.
                boolean areEqual = NullChecks.areEqual((Boolean) obj, Boolean.TRUE);
                HomeActivity homeActivity = this.activity;
                if (areEqual) {
                    i = R.drawable.ic_circle_on;
                } else {
                    i = R.drawable.ic_circle;
                }
                homeActivity.getBinding().imgCircle.setImageResource(i);
                return Unit.INSTANCE;
            case 1:
                // The View is only cast and then unused; cases 1, 2 and default differ only in the
                // kind that handleAction reads.
                View view = (View) obj;
                handleAction();
                return Unit.INSTANCE;
            case 2:
                View view2 = (View) obj;
                handleAction();
                return Unit.INSTANCE;
            default:
                View view3 = (View) obj;
                handleAction();
                return Unit.INSTANCE;
        }
    }
}
