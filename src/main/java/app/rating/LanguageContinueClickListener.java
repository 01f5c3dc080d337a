/*
 * Handles the continue button on the language screen. It first marks KEY_OPEN_FIRST_CLICK in the
 * package-named preferences. It then stores the adapter's selected language id under APP_LANGUAGE,
 * passes that id to LanguageUtils.updateLanguage and sets the activity locale from
 * LanguageItem.current. Finally it opens the next screen with a slide transition and finishes the
 * language screen. All three branches store and apply the language the same way and differ only in
 * the Intent they build, chosen from openTutorial and the ad helper's isLoadFullAds flag.
 */
package app.rating;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.LanguageActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.tutorial.TutorialActivity;
import com.nlbn.ads.util.Admob;

import app.media.LanguageUtils;
import storage.AppPreferences;
import model.LanguageItem;
import checks.NullChecks;
import locale.AppLocaleUtils;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.Set;

public final class LanguageContinueClickListener implements View.OnClickListener {

    /**
     * Owns the adapter whose selectedLanguage is read here, and is finished once the next screen
     * starts.
     */
    public final LanguageActivity activity;

    /**
     * False always leads to TutorialActivity. True leads there only when
     * Admob.getInstance().isLoadFullAds() is true, and otherwise to MainActivity.
     */
    public final boolean openTutorial;

    public LanguageContinueClickListener(LanguageActivity activity, boolean openTutorial) {
        this.activity = activity;
        this.openTutorial = openTutorial;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = LanguageActivity.DEFAULT_INDEX;
        LanguageActivity languageActivity = activity;
        Intent intent;
        NullChecks.checkParameterNotNull(languageActivity, "this$0");
        // Written on every click, before any branch. apply updates the in-memory preferences at
        // once and writes to disk in the background.
        SharedPreferences.Editor edit = languageActivity.getSharedPreferences(languageActivity.getPackageName(), 0).edit();
        edit.putBoolean("KEY_OPEN_FIRST_CLICK", true);
        edit.apply();
        if (!openTutorial) {
            // This is the id set by IndexSearchLambda kind 0 when a language item is picked.
            Integer valueOf = languageActivity.getAdapter().selectedLanguage;
            android.content.SharedPreferences prefs$ktx = AppPreferences.preferences;
            android.content.SharedPreferences.Editor edit2 = AppPreferences.preferences.edit();
            // Chooses the put method by comparing the Kotlin class of Integer with each supported
            // type in turn. A value that matches none of them is stored only if it is a Set;
            // otherwise nothing is written under APP_LANGUAGE.
            KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
            if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                edit2.putBoolean("APP_LANGUAGE", (Boolean) (Object) valueOf);
            } else if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                edit2.putFloat("APP_LANGUAGE", (Float) (Object) valueOf);
            } else if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                edit2.putInt("APP_LANGUAGE", valueOf.intValue());
            } else if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                edit2.putLong("APP_LANGUAGE", (Long) (Object) valueOf);
            } else if (NullChecks.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                edit2.putString("APP_LANGUAGE", (String) (Object) valueOf);
            } else {
                Set set = (Object) valueOf instanceof Set ? (Set) (Object) valueOf : null;
                if (set != null) {
                    edit2.putStringSet("APP_LANGUAGE", set);
                }
            }
            edit2.apply();
            // setLocale reads LanguageItem.current.code only after updateLanguage has run with the
            // new id, so these two calls must stay in this order.
            LanguageUtils.updateLanguage(languageActivity.getAdapter().selectedLanguage);
            AppLocaleUtils.setLocale(languageActivity, LanguageItem.current.code);
            intent = new Intent(languageActivity, TutorialActivity.class);
        } else if (Admob.getInstance().isLoadFullAds()) {
            // Reached only when openTutorial is true and full ads are loaded. The language is
            // stored exactly as in the first branch.
            Integer valueOf2 = languageActivity.getAdapter().selectedLanguage;
            android.content.SharedPreferences prefs$ktx2 = AppPreferences.preferences;
            android.content.SharedPreferences.Editor edit3 = AppPreferences.preferences.edit();
            KClass type2 = Reflection.getOrCreateKotlinClass(Integer.class);
            if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                edit3.putBoolean("APP_LANGUAGE", (Boolean) (Object) valueOf2);
            } else if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                edit3.putFloat("APP_LANGUAGE", (Float) (Object) valueOf2);
            } else if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                edit3.putInt("APP_LANGUAGE", valueOf2.intValue());
            } else if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                edit3.putLong("APP_LANGUAGE", (Long) (Object) valueOf2);
            } else if (NullChecks.areEqual(type2, Reflection.getOrCreateKotlinClass(String.class))) {
                edit3.putString("APP_LANGUAGE", (String) (Object) valueOf2);
            } else {
                Set set2 = (Object) valueOf2 instanceof Set ? (Set) (Object) valueOf2 : null;
                if (set2 != null) {
                    edit3.putStringSet("APP_LANGUAGE", set2);
                }
            }
            edit3.apply();
            LanguageUtils.updateLanguage(languageActivity.getAdapter().selectedLanguage);
            AppLocaleUtils.setLocale(languageActivity, LanguageItem.current.code);
            intent = new Intent(languageActivity, TutorialActivity.class);
        } else {
            // Reached when openTutorial is true but full ads are not loaded. Here the tutorial is
            // skipped.
            Integer valueOf3 = languageActivity.getAdapter().selectedLanguage;
            android.content.SharedPreferences prefs$ktx3 = AppPreferences.preferences;
            android.content.SharedPreferences.Editor edit4 = AppPreferences.preferences.edit();
            KClass type3 = Reflection.getOrCreateKotlinClass(Integer.class);
            if (NullChecks.areEqual(type3, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                edit4.putBoolean("APP_LANGUAGE", (Boolean) (Object) valueOf3);
            } else if (NullChecks.areEqual(type3, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                edit4.putFloat("APP_LANGUAGE", (Float) (Object) valueOf3);
            } else if (NullChecks.areEqual(type3, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                edit4.putInt("APP_LANGUAGE", valueOf3.intValue());
            } else if (NullChecks.areEqual(type3, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                edit4.putLong("APP_LANGUAGE", (Long) (Object) valueOf3);
            } else if (NullChecks.areEqual(type3, Reflection.getOrCreateKotlinClass(String.class))) {
                edit4.putString("APP_LANGUAGE", (String) (Object) valueOf3);
            } else {
                Set set3 = (Object) valueOf3 instanceof Set ? (Set) (Object) valueOf3 : null;
                if (set3 != null) {
                    edit4.putStringSet("APP_LANGUAGE", set3);
                }
            }
            edit4.apply();
            LanguageUtils.updateLanguage(languageActivity.getAdapter().selectedLanguage);
            AppLocaleUtils.setLocale(languageActivity, LanguageItem.current.code);
            intent = new Intent(languageActivity, MainActivity.class);
            // Adds launch flags to the MainActivity intent. The tutorial intents carry no extra
            // flags.
            intent.addFlags(268468224);
        }
        // Every branch ends here. Because the language screen finishes right after starting the
        // next one, going back does not return to it.
        languageActivity.startActivity(intent);
        languageActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        languageActivity.finish();
    }
}
