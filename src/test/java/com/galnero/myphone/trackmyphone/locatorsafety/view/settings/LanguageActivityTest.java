/*
 * Drives the language picker on first run and when it is opened from settings. In both cases the
 * done button stays disabled until a row is picked, and done saves the language id, switches the
 * JVM default locale and leads to the tutorial. The default locale is global to the JVM, so it is
 * captured when each test instance is built and restored after each test to keep later tests from
 * seeing "es" or "de".
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.view.tutorial.TutorialActivity;
import databinding.FragmentLanguageBinding;
import model.LanguageItem;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * Captured at construction, which happens before the test changes the locale.
     */
    private final Locale before = Locale.getDefault();
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppDriver driver = new AppDriver(new File("target/screens"));

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    /**
     * The "IS_FROM_SETTINGS" extra is added only for the settings path. Without it the activity
     * runs its first-run path.
     */
    private LanguageActivity open(boolean fromSettings) {
        Intent intent = new Intent(app, LanguageActivity.class);
        if (fromSettings) {
            intent.putExtra("IS_FROM_SETTINGS", true);
        }
        LanguageActivity activity = (LanguageActivity) driver.start(intent);
        View root = activity.getWindow().getDecorView();
        // An exact layout makes the RecyclerView bind its visible rows, so pick can find the view
        // holders.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return activity;
    }

    private void pick(LanguageActivity activity, LanguageItem language) {
        // If the item is not in the adapter, indexOf returns -1, no holder is found and the click
        // throws.
        int position = activity.getAdapter().items.indexOf(language);
        activity.getBinding().recLanguages.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void firstRunDoneWaitsForAPickThenSavesItAndOpensTutorial() {
        LanguageActivity activity = open(false);
        FragmentLanguageBinding binding = activity.getBinding();
        assertFalse(binding.ivDone.isEnabled());
        // Before any pick, done is disabled and drawn at alpha 0.1.
        assertEquals(0.1f, binding.ivDone.getAlpha(), 0.001f);

        pick(activity, LanguageItem.SPANISH);
        assertTrue(binding.ivDone.isEnabled());
        // Picking a row retranslates the title at once, before done is tapped.
        assertEquals("Idioma", binding.tvTitleStart.getText().toString());
        binding.ivDone.performClick();

        // On the first-run path, done also sets "KEY_OPEN_FIRST_CLICK" in the package-named
        // preferences.
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("KEY_OPEN_FIRST_CLICK", false));
        assertEquals(LanguageItem.SPANISH.id, AppPreferences.preferences.getInt("APP_LANGUAGE", -1));
        assertEquals("es", Locale.getDefault().getLanguage());
        // Done finishes the picker, and the tutorial is in front only after 500 ms have passed.
        assertTrue(activity.isFinishing());
        driver.run(Duration.ofMillis(500));
        assertEquals(TutorialActivity.class, driver.current.getClass());
    }

    @Test
    public void fromSettingsDoneSavesAndOpensTutorialWhileFullAdsAreOn() {
        LanguageActivity activity = open(true);
        FragmentLanguageBinding binding = activity.getBinding();
        // The back label is shown only when the picker was opened from settings.
        assertEquals(View.VISIBLE, binding.tvBack.getVisibility());

        pick(activity, LanguageItem.GERMAN);
        binding.ivDone.performClick();

        assertEquals(LanguageItem.GERMAN.id, AppPreferences.preferences.getInt("APP_LANGUAGE", -1));
        assertEquals("de", Locale.getDefault().getLanguage());
        driver.run(Duration.ofMillis(500));
        assertEquals(TutorialActivity.class, driver.current.getClass());
    }
}
