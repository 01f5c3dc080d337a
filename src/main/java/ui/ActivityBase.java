/*
 * Base activity for screens built on a view binding. attachBaseContext runs first and swaps in a
 * context whose locale matches the app's chosen language. onCreate then inflates the binding
 * lazily through the subclass's inflateBinding, sets it as content, calls setupViews and locks the
 * orientation. The window's immersive flags are reapplied each time focus returns. A lazily
 * created MainScope holds coroutine work, and onDestroy cancels it. A multi-permission launcher is
 * registered during construction.
 */
package ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.x_2;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.Job;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.dispatch.CallbackDispatcher;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import model.LanguageItem;

import kotlin.LazyKt;

import kotlin.Lazy;

import localization.LocaleContextWrapper;
import locale.AppLocaleUtils;

import androidx.activity.result.ActivityResultLauncher;


public abstract class ActivityBase<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Wraps InflateBindingLambda with index 0, so the first getBinding inflates the binding and
     * later calls reuse it.
     */
    public final Lazy bindingLazy;
    /**
     * onDestroy casts this value to MainScope.
     */
    public final Lazy scopeHolder;
    public final ActivityResultLauncher permissionLauncher;
    public static final int FLAG_NONE = 0;

    public ActivityBase() {
        scopeHolder = LazyKt.lazy(x_2.d);
        LazyKt.lazy(new InflateBindingLambda(this, 1));
        bindingLazy = LazyKt.lazy(new InflateBindingLambda(this, FLAG_NONE));
        // registerForActivityResult must run before the activity is started, which
        // construction-time initialisation satisfies. Results go to a CallbackDispatcher built
        // with code 10.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new CallbackDispatcher(this, 10)
        );
    }

    @Override
    public final void attachBaseContext(Context context) {
        Resources resources = null;
        // The app-selected language code, where an empty string means follow the system locale.
        String s = LanguageItem.current.code;

        NullChecks.checkNotNullParam(s, "language");
        Configuration configuration;
        Locale locale;
        Context context2;
        if (context != null) {
            resources = context.getResources();
        }
        if (resources != null) {
            configuration = resources.getConfiguration();
        } else {
            configuration = null;
        }
        if (configuration != null) {
            locale = configuration.getLocales().get(FLAG_NONE);
            NullChecks.checkNotNullValue(locale, "config.locales[0]");
        } else {
            locale = null;
        }
        // Overrides only when a language is set and differs from the configuration's first locale.
        // For example, "fr" over an English locale switches to French, while "en" over English or
        // "" leaves things as they are.
        if (!NullChecks.areEqual(s, "") && !NullChecks.areEqual(locale != null ? locale.getLanguage() : null, s)) {
            Locale locale1 = AppLocaleUtils.toLocale(s);
            // Also sets the JVM default locale, so Locale.getDefault-based formatting matches the
            // resources.
            Locale.setDefault(locale1);
            if (configuration != null) {
                configuration.setLocale(locale1);
            }
        }
        // createConfigurationContext yields a new context carrying the adjusted configuration. If
        // the context or configuration is missing, the wrapper receives null.
        if (configuration != null && context != null) {
            context2 = context.createConfigurationContext(configuration);
        } else {
            context2 = null;
        }
        super.attachBaseContext(new LocaleContextWrapper(context2));
    }

    public void fullScreenImmersive(View view) {
        NullChecks.checkNotNullParam(view, "view");
        // Uses the same flag value onCreate applies to the decor view.
        view.setSystemUiVisibility(4098);
    }

    public final VB getBinding() {
        return (VB) bindingLazy.getValue();
    }

    public abstract VB inflateBinding(LayoutInflater layoutinflater);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(4098);
        // This getBinding call is what triggers inflation. setupViews runs after the content is
        // set, so subclasses can reach the views there.
        setContentView(getBinding().getRoot());
        setupViews();
        // Value 1 locks the screen to portrait.
        setRequestedOrientation(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each child job of the scope and then the scope's own job, after which the scope
        // can no longer run new coroutines.
        MainScope mainscope = (MainScope) scopeHolder.getValue();
        Job job;
        job = mainscope.job;
        job.getClass();
        Sequence childrenBlock = job.getChildren();
        Iterable children = SequencesKt.asIterable(childrenBlock);
        Iterator iterator = children.iterator();
        for (Job obj; iterator.hasNext(); obj.cancel(null)) {
            obj = (Job) iterator.next();
        }

        job.cancel(null);
    }

    @Override
    public final void onWindowFocusChanged(boolean flag) {
        Window window;
        super.onWindowFocusChanged(flag);
        // Acts only when focus is gained, so losing focus changes nothing.
        if (flag) {
            window = getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            View view = window.getDecorView();
            NullChecks.checkNotNullValue(view, "window.decorView");
            fullScreenImmersive(view);
        }
    }

    /**
     * Default only checks the argument is non-null. Subclasses override it to react.
     */
    public void onPermissionsGranted(Map<String, Boolean> map) {
        NullChecks.checkNotNullParam(map, "permissions");
    }

    public void onPermissionsDenied(Map<String, Boolean> map) {
        NullChecks.checkNotNullParam(map, "permissions");
    }

    public abstract void setupViews();
}
