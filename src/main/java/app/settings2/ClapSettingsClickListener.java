/*
 * On a save click, writes two values to AppPreferences.preferences: the activity's selected
 * position and the state of its swOnOff switch. They go under FLASH_LIGHT_POSITION and FLASH_LIGHT
 * when activity.isFlashLight is true, otherwise under VIBRATION_POSITION and VIBRATION. Each value
 * is written through its own editor and applied separately. The put method for each value is
 * picked by comparing the Kotlin class reference of its declared type against those of the
 * preference types in turn.
 */
package app.settings2;

import android.content.SharedPreferences;
import android.view.View;


import checks.NullChecks;

import com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail.ClapSettingsDetailActivity;

import java.util.Set;

import storage.AppPreferences;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/** Type 0 closes the screen; any other type saves the chosen settings and then closes it. */
public final class ClapSettingsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance always takes the same branch on every click.
     */
    public final int type;
    public final ClapSettingsDetailActivity activity;

    /**
     * The activity is read only when clicked, so its position, isFlashLight and binding must be
     * ready by then rather than at construction.
     */
    public ClapSettingsClickListener(ClapSettingsDetailActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ClapSettingsDetailActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // Leaves without touching preferences, so no selection made on the screen is
                // saved.
                activity.finish();
                return;
            default:
                {
                    Boolean checked;
                    SharedPreferences.Editor editor;
                    String key;
                    // isFlashLight picks the key pair; both branches follow the same steps and
                    // differ only in key names.
                    if (activity.isFlashLight) {
                        // Read at click time, so the latest selection on the activity is the one
                        // saved.
                        Integer position = activity.position;
                        SharedPreferences preferences = AppPreferences.preferences;
                        // The position gets its own editor, applied before the switch state is
                        // written through a second editor.
                        SharedPreferences.Editor positionEditor = preferences.edit();
                        // The comparisons below use the Kotlin class reference of the declared
                        // Integer type, and the first match decides which put call stores the
                        // value under the key.
                        KClass positionClass = Reflection.getOrCreateKotlinClass(Integer.class);
                        Class<Boolean> booleanClass = boolean.class;
                        if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(booleanClass))) {
                            positionEditor.putBoolean("FLASH_LIGHT_POSITION", (Boolean) (Object) position);
                        } else if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(float.class))) {
                            positionEditor.putFloat("FLASH_LIGHT_POSITION", (Float) (Object) position);
                        } else if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(int.class))) {
                            // Unboxes position, so a null position throws
                            // NullPointerException here.
                            positionEditor.putInt("FLASH_LIGHT_POSITION", position);
                        } else if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(long.class))) {
                            positionEditor.putLong("FLASH_LIGHT_POSITION", (Long) (Object) position);
                        } else if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(String.class))) {
                            positionEditor.putString("FLASH_LIGHT_POSITION", (String) (Object) position);
                        } else if ((Object) position instanceof Set) {
                            positionEditor.putStringSet("FLASH_LIGHT_POSITION", (Set) (Object) position);
                        }
                        // If no comparison matched and the value is not a Set, no put was made and
                        // this apply commits an empty edit, leaving FLASH_LIGHT_POSITION as it
                        // was.
                        positionEditor.apply();
                        // Reads the switch from the activity's binding at click time; the boolean
                        // is boxed into checked for the type checks below.
                        checked = activity.getBinding().swOnOff.isChecked();
                        // editor and key are assigned in both branches, so the shared apply after
                        // the if/else commits whichever pair was chosen.
                        editor = preferences.edit();
                        KClass checkedClass = Reflection.getOrCreateKotlinClass(Boolean.class);
                        boolean isBoolean = NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(booleanClass));
                        key = "FLASH_LIGHT";
                        if (!isBoolean) {
                            if (NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(float.class))) {
                                editor.putFloat(key, (Float) (Object) checked);
                            } else if (NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(int.class))) {
                                editor.putInt(key, (Integer) (Object) checked);
                            } else if (NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(long.class))) {
                                editor.putLong(key, (Long) (Object) checked);
                            } else if (NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(String.class))) {
                                editor.putString(key, (String) (Object) checked);
                            } else if ((Object) checked instanceof Set) {
                                editor.putStringSet(key, (Set) (Object) checked);
                            }
                        } else {
                            // Stores the switch state; checked cannot be null here because it was
                            // boxed from the boolean returned by isChecked().
                            editor.putBoolean(key, checked);
                        }
                    } else {
                        // Same sequence as the flash branch, with VIBRATION_POSITION and VIBRATION
                        // as the keys.
                        Integer position = activity.position;
                        SharedPreferences preferences = AppPreferences.preferences;
                        SharedPreferences.Editor positionEditor = preferences.edit();
                        KClass positionClass = Reflection.getOrCreateKotlinClass(Integer.class);
                        Class<Boolean> booleanClass = boolean.class;
                        if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(booleanClass))) {
                            positionEditor.putBoolean("VIBRATION_POSITION", (Boolean) (Object) position);
                        } else if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(float.class))) {
                            positionEditor.putFloat("VIBRATION_POSITION", (Float) (Object) position);
                        } else if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(int.class))) {
                            positionEditor.putInt("VIBRATION_POSITION", position);
                        } else if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(long.class))) {
                            positionEditor.putLong("VIBRATION_POSITION", (Long) (Object) position);
                        } else if (NullChecks.areEqual(positionClass, Reflection.getOrCreateKotlinClass(String.class))) {
                            positionEditor.putString("VIBRATION_POSITION", (String) (Object) position);
                        } else if ((Object) position instanceof Set) {
                            positionEditor.putStringSet("VIBRATION_POSITION", (Set) (Object) position);
                        }
                        // If no comparison matched, this applies an empty edit and
                        // VIBRATION_POSITION keeps its previous value.
                        positionEditor.apply();
                        checked = activity.getBinding().swOnOff.isChecked();
                        editor = preferences.edit();
                        KClass checkedClass = Reflection.getOrCreateKotlinClass(Boolean.class);
                        boolean isBoolean = NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(booleanClass));
                        key = "VIBRATION";
                        if (!isBoolean) {
                            if (NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(float.class))) {
                                editor.putFloat(key, (Float) (Object) checked);
                            } else if (NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(int.class))) {
                                editor.putInt(key, (Integer) (Object) checked);
                            } else if (NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(long.class))) {
                                editor.putLong(key, (Long) (Object) checked);
                            } else if (NullChecks.areEqual(checkedClass, Reflection.getOrCreateKotlinClass(String.class))) {
                                editor.putString(key, (String) (Object) checked);
                            } else if ((Object) checked instanceof Set) {
                                editor.putStringSet(key, (Set) (Object) checked);
                            }
                        } else {
                            editor.putBoolean(key, checked);
                        }
                    }
                    // Commits the switch state for either branch; the position was already
                    // applied, so the two values land in two separate edits rather than one.
                    editor.apply();
                    // SharedPreferences.apply updates the in-memory values at once and writes to
                    // disk in the background, so finishing here does not wait for the disk write,
                    // yet later reads of AppPreferences.preferences see the new values.
                    activity.finish();
                    return;
                }
        }
    }
}
