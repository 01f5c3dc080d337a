/*
 * Checked-change listener that saves the new checked state into the shared
 * AppPreferences.preferences, under FLASH_LIGHT in mode 0 and under VIBRATION in any other mode.
 * Each branch is a typed preference write specialized for a Boolean. It compares Boolean's Kotlin
 * class with the primitive types and String, then tests for Set, writes with the Editor method
 * that matches, and calls apply. The state is written on every change, whether it came from a tap
 * or from code.
 */
package app.permission.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import checks.NullChecks;
import storage.AppPreferences;

import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity;

import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * A value of 0 writes FLASH_LIGHT; any other value writes VIBRATION.
     */
    public final int mode;

    public PreferenceToggleListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0: {
                int flag = PermissionDetailActivity.DEFAULT_FLAG;
                SharedPreferences prefs = AppPreferences.preferences;
                Boolean valueOf = Boolean.valueOf(z);
                SharedPreferences.Editor edit = AppPreferences.preferences.edit();
                KClass kClass = Reflection.getOrCreateKotlinClass(Boolean.class);
                // With a Boolean value, only the putBoolean branch fits the value's type. Any
                // later branch that matched on class would throw ClassCastException on its cast,
                // and if nothing matches, apply writes nothing.
                if (NullChecks.areEqual(kClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    edit.putBoolean("FLASH_LIGHT", valueOf.booleanValue());
                } else if (NullChecks.areEqual(kClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    edit.putFloat("FLASH_LIGHT", ((Float) (Object) valueOf).floatValue());
                } else if (NullChecks.areEqual(kClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    edit.putInt("FLASH_LIGHT", ((Integer) (Object) valueOf).intValue());
                } else if (NullChecks.areEqual(kClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    edit.putLong("FLASH_LIGHT", ((Long) (Object) valueOf).longValue());
                } else if (NullChecks.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
                    edit.putString("FLASH_LIGHT", (String) (Object) valueOf);
                } else if ((Object) valueOf instanceof Set) {
                    edit.putStringSet("FLASH_LIGHT", (Set) (Object) valueOf);
                }
                // apply updates memory at once and writes to disk in the background without
                // reporting failure; later reads of FLASH_LIGHT see the new value immediately.
                edit.apply();
                return;
            }
            // This is the same write as mode 0, but the value is stored under the key VIBRATION.
            default: {
                int flag = PermissionDetailActivity.DEFAULT_FLAG;
                SharedPreferences prefs2 = AppPreferences.preferences;
                Boolean valueOf2 = Boolean.valueOf(z);
                SharedPreferences.Editor edit2 = AppPreferences.preferences.edit();
                KClass kClass2 = Reflection.getOrCreateKotlinClass(Boolean.class);
                if (NullChecks.areEqual(kClass2, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    edit2.putBoolean("VIBRATION", valueOf2.booleanValue());
                } else if (NullChecks.areEqual(kClass2, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    edit2.putFloat("VIBRATION", ((Float) (Object) valueOf2).floatValue());
                } else if (NullChecks.areEqual(kClass2, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    edit2.putInt("VIBRATION", ((Integer) (Object) valueOf2).intValue());
                } else if (NullChecks.areEqual(kClass2, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    edit2.putLong("VIBRATION", ((Long) (Object) valueOf2).longValue());
                } else if (NullChecks.areEqual(kClass2, Reflection.getOrCreateKotlinClass(String.class))) {
                    edit2.putString("VIBRATION", (String) (Object) valueOf2);
                } else if ((Object) valueOf2 instanceof Set) {
                    edit2.putStringSet("VIBRATION", (Set) (Object) valueOf2);
                }
                edit2.apply();
                return;
            }
        }
    }
}
