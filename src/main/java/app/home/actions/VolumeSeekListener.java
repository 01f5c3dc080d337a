package app.home.actions;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import java.util.Set;

import app.common.NullChecks;
import app.internal.ClassRef;
import app.internal.ClassReflection;
import app.settings.AppPreferences;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Runs on every progress step, for user and programmatic changes alike, because the fromUser
     * flag is not checked. Each step overwrites VOLUME.
     */
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        NullChecks.checkNotNullParameter(seekBar, "seekBar");
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        Integer valueOf = Integer.valueOf(i);
        SharedPreferences.Editor edit = AppPreferences.prefs.edit();
        // Picks the editor method that matches the stored value's type
        ClassRef orCreateKotlinClass = ClassReflection.getOrCreateKotlinClass(Integer.class);
        if (NullChecks.areEqual(orCreateKotlinClass, ClassReflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            edit.putBoolean("VOLUME", (Boolean) (Object) valueOf);
        } else if (NullChecks.areEqual(orCreateKotlinClass, ClassReflection.getOrCreateKotlinClass(Float.TYPE))) {
            edit.putFloat("VOLUME", (Float) (Object) valueOf);
        } else if (NullChecks.areEqual(orCreateKotlinClass, ClassReflection.getOrCreateKotlinClass(Integer.TYPE))) {
            edit.putInt("VOLUME", valueOf.intValue());
        } else if (NullChecks.areEqual(orCreateKotlinClass, ClassReflection.getOrCreateKotlinClass(Long.TYPE))) {
            edit.putLong("VOLUME", (Long) (Object) valueOf);
        } else if (NullChecks.areEqual(orCreateKotlinClass, ClassReflection.getOrCreateKotlinClass(String.class))) {
            edit.putString("VOLUME", (String) (Object) valueOf);
        } else if ((Object) valueOf instanceof Set) {
            edit.putStringSet("VOLUME", (Set) (Object) valueOf);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a fast drag does not block the UI thread on disk writes.
        edit.apply();
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
        NullChecks.checkNotNullParameter(seekBar, "seekBar");
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        NullChecks.checkNotNullParameter(seekBar, "seekBar");
    }
}
