/*
 * Handles a tap on one alarm duration option. It highlights the option at its fixed position among
 * the duration texts and saves the matching TimerDuration index under the TIME_SOUND preference
 * key.
 */
package app.home.actions;

import android.content.SharedPreferences;
import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;

import kotlin.collections.ArraysKt;
import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import storage.AppPreferences;

import java.util.List;
import java.util.Set;

public final class TimeSoundSaver extends Lambda implements Function1 {
    public final HomeActivity activity;
    public final int position;

    public TimeSoundSaver(HomeActivity homeActivity, int i) {
        super(1);
        this.activity = homeActivity;
        this.position = i;
    }

    /**
     * The tapped View is ignored; the position alone decides both the highlight and the stored
     * value.
     */
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int i = HomeActivity.initialValue;
        HomeActivity homeActivity = this.activity;
        homeActivity.highlightDuration(this.position, homeActivity.getDurationTexts()
);
        // Positions out of range, such as 4 or -1, fall back to D15S and store index 0, while
        // highlightDuration still receives the raw position.
        TimerDuration timerDuration = ArraysKt.getOrNull(TimerDuration.values(), this.position);
        if (timerDuration == null) {
            timerDuration = TimerDuration.D15S;
        }
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // Saved as the enum index, not as milliseconds: position 2 gives D1M and stores 2, which
        // toMillis maps to 60000.
        Integer valueOf = Integer.valueOf(ArraysKt.indexOf(TimerDuration.values(), timerDuration));
        SharedPreferences.Editor edit = AppPreferences.prefs.edit();
        // Integer.class and Integer.TYPE map to the same KClass, so the Boolean and Float checks
        // fail and the Int branch stores the value with putInt.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
        if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            edit.putBoolean("TIME_SOUND", (Boolean) (Object) valueOf);
        } else if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            edit.putFloat("TIME_SOUND", (Float) (Object) valueOf);
        } else if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            edit.putInt("TIME_SOUND", valueOf.intValue());
        } else if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            edit.putLong("TIME_SOUND", (Long) (Object) valueOf);
        } else if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            edit.putString("TIME_SOUND", (String) (Object) valueOf);
        } else if ((Object) valueOf instanceof Set) {
            edit.putStringSet("TIME_SOUND", (Set) (Object) valueOf);
        }
        // apply queues the disk write and returns without waiting for it.
        edit.apply();
        return Unit.INSTANCE;
    }
}
