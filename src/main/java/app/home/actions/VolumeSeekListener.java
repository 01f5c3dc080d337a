/*
 * Mirrors a seek bar onto the alarm stream volume and saves the same progress under the VOLUME
 * preference key on every change.
 */
package app.home.actions;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.widget.SeekBar;

import java.util.Set;

import checks.NullChecks;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import storage.AppPreferences;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The alarm stream follows the bar, one step per volume level.
     */
    public final AudioManager audioManager;

    public VolumeSeekListener(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /**
     * Runs for user and programmatic changes alike, since the fromUser flag is ignored. The
     * progress is passed as the alarm volume with flags 0, so no volume panel or feedback sound
     * appears.
     */
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        NullChecks.checkNotNullParameter(seekBar, "seekBar");
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, i, 0);
        SharedPreferences sharedPreferences = AppPreferences.prefs;

        Integer valueOf = Integer.valueOf(i);
        SharedPreferences.Editor edit = AppPreferences.prefs.edit();
        // Picks the editor method that matches the stored value's type
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
        if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            edit.putBoolean("VOLUME", (Boolean) (Object) valueOf);
        } else if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            edit.putFloat("VOLUME", (Float) (Object) valueOf);
        } else if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // Integer.class and Integer.TYPE give the same KClass, so the value reaches this
            // branch: progress 7 stores 7 under VOLUME.
            edit.putInt("VOLUME", valueOf.intValue());
        } else if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            edit.putLong("VOLUME", (Long) (Object) valueOf);
        } else if (NullChecks.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            edit.putString("VOLUME", (String) (Object) valueOf);
        } else if ((Object) valueOf instanceof Set) {
            edit.putStringSet("VOLUME", (Set) (Object) valueOf);
        }
        // apply moves the disk write to the background, which matters because this method fires
        // repeatedly while the bar is dragged.
        edit.apply();
    }

    /**
     * The start and stop callbacks only check their argument; all the work happens on progress
     * changes.
     */
    public final void onStartTrackingTouch(SeekBar seekBar) {
        NullChecks.checkNotNullParameter(seekBar, "seekBar");
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        NullChecks.checkNotNullParameter(seekBar, "seekBar");
    }
}
