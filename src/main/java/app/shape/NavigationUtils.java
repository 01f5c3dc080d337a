/*
 * Groups static helpers and many callback implementations in one class, so any instance can be
 * passed wherever one of these interfaces is wanted. The static helpers resolve resource names,
 * check argument types parsed from XML, build deep-link URIs, drive Lifecycle events and cache
 * navigator names. The instance methods pass their input through, do nothing, return a fixed
 * value, or do one small job: parse a JSON colour, print log lines, summarise an
 * EditTextPreference, or register report encoders. The class has no instance fields, so all the
 * static instances behave alike.
 */
package app.shape;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

import androidx.preference.Preference.SummaryProvider;
import app.cache.KeyUpdater;
import app.context.NameProvider;
import app.encoding.EncoderConfig;
import com.bumptech.glide.load.engine.Resource;
import app.io.Interruptible;
import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.bumptech.glide.load.Options;
import app.load.Transcoder;
import app.logging.LogSink;
import app.media.LanguageUtils;
import app.menu.MenuCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import app.navigation.ArgType;
import app.navigation.BuiltinArgType;
import androidx.navigation.Navigator;
import app.navigation.NavigatorRegistry;
import app.pager.mapping.ResultMapper;
import app.reporting.BatchRecord;
import app.reporting.BatchRecordEncoder;
import app.reporting.BatchRecordImpl;
import app.reporting.ClientRecord;
import app.reporting.ClientRecordEncoder;
import app.reporting.ClientRecordImpl;
import app.reporting.ConnectionRecord;
import app.reporting.ConnectionRecordEncoder;
import app.reporting.ConnectionRecordImpl;
import app.reporting.DeviceRecord;
import app.reporting.DeviceRecordEncoder;
import app.reporting.DeviceRecordImpl;
import app.reporting.EventRecord;
import app.reporting.EventRecordEncoder;
import app.reporting.EventRecordImpl;
import app.reporting.RequestRecord;
import app.reporting.RequestRecordEncoder;
import app.reporting.RequestRecordImpl;
import checks.NullChecks;
import app.support.StringHelpers;
import app.text.TextHelper;
import app.webkit.WebViewFactory;

import java.io.InterruptedIOException;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.logging.Level;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.xmlpull.v1.XmlPullParserException;

public class NavigationUtils implements MenuCallback, KeyUpdater, SummaryProvider, Transcoder, NameProvider, WebViewFactory, Interruptible, ResultMapper, TextHelper, EncoderConfig, LogSink {
    public static NavigationUtils sharedInstance;
    public static NavigationUtils cachedInstance;
    public static final NavigationUtils primaryInstance = new NavigationUtils();
    public static final NavigationUtils tertiaryInstance = new NavigationUtils();
    public static final NavigationUtils quaternaryInstance = new NavigationUtils();
    public static final NavigationUtils quinaryInstance = new NavigationUtils();
    public static final NavigationUtils defaultInstance = new NavigationUtils();
    /**
     * Shared zero-length array returned by getNames, so callers never get null.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final LanguageUtils cache = new LanguageUtils(9);
    public static final NavigationUtils senaryInstance = new NavigationUtils();

    /**
     * Returns "package:type/entry" for a known resource id and otherwise the id in decimal; for
     * example 5 gives "5", and an id above 0xFFFFFF that Resources cannot find also falls back to
     * its decimal form.
     */
    public static String resourceName(Context context, int id) {
        NullChecks.checkNotNullParameter(context, "context");
        // Plain values below the resource id range are not looked up.
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            String resourceName = context.getResources().getResourceName(id);
            NullChecks.checkNotNullExpression(resourceName, "try {\n                co\u2026.toString()\n            }");
            return resourceName;
        } catch (Resources.NotFoundException notFound) {
            return String.valueOf(id);
        }
    }

    /**
     * Merges an inferred argument type: with no type yet, expected is taken; a matching type is
     * kept; any other type throws XmlPullParserException naming both types and typedValue.data.
     */
    public static ArgType checkType(TypedValue typedValue, ArgType current, BuiltinArgType expected, String typeName, String foundName) throws XmlPullParserException {
        if (current == null || current == expected) {
            return current == null ? expected : current;
        }
        throw new XmlPullParserException(StringHelpers.builder("Type is ", typeName, " but found ", foundName, ": ").append(typedValue.data).toString());
    }

    public static String toDeepLink(String route) {
        return route != null ? "android-app://androidx.navigation/".concat(route) : "";
    }

    /**
     * Forwards the event only when the activity's lifecycle is a LifecycleRegistry; any other
     * activity or lifecycle is left untouched.
     */
    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(event, "event");
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static void initLifecycle(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        // From API 29 the callbacks object is registered on every call, without the tag check used
        // below for the fragment.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag check keeps one report fragment per activity across repeated calls.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // executePendingTransactions applies the add at once, so a call made right after finds
            // the tag instead of adding a second fragment.
            fragmentManager.executePendingTransactions();
        }
    }

    public static boolean isNonEmpty(String value) {
        // Null and "" both give false.
        return value != null && value.length() > 0;
    }

    public static String getNavigatorName(Class navigatorClass) {
        LinkedHashMap names = NavigatorRegistry.namesByClass;
        String name = (String) names.get(navigatorClass);
        if (name == null) {
            Navigator.Name annotation = (Navigator.Name) navigatorClass.getAnnotation(Navigator.Name.class);
            name = annotation != null ? annotation.value() : null;
            // A missing annotation and an empty value both end here, and nothing is cached for
            // that class, so the next call throws again.
            if (!isNonEmpty(name)) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()).toString());
            }
            names.put(navigatorClass, name);
        }
        NullChecks.checkNotNull(name);
        return name;
    }

    @Override
    public Resource resolve(Resource resource, Options options) {
        // Identity: the same resource object comes back untouched, and transcode delegates here.
        return resource;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return resolve(resource, options);
    }

    @Override
    public String[] getNames() {
        return EMPTY_STRINGS;
    }

    @Override
    public Object parse(JsonReader valueReader, float scale) throws IOException {
        // Accepts both an array such as [r, g, b, a] and bare consecutive numbers; the fourth
        // number is optional and defaults to 1.0.
        boolean inArray = valueReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (inArray) {
            valueReader.beginArray();
        }
        double red = valueReader.nextDouble();
        double green = valueReader.nextDouble();
        double blue = valueReader.nextDouble();
        double alpha = valueReader.peek() == JsonReader.Token.NUMBER ? valueReader.nextDouble() : 1.0;
        if (inArray) {
            valueReader.endArray();
        }
        // Components given as fractions are scaled to the 0..255 range.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public void log(Level level, String message) {
        // Writes lines such as "[INFO] started" through System.out, with Level's toString
        // supplying the bracketed name.
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public void logThrowable(Level level, String message, Throwable throwable) {
        System.out.println("[" + level + "] " + message);
        // The stack trace goes to the same stream as the message line.
        throwable.printStackTrace(System.out);
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Returning false leaves sub-menu opening unhandled by this callback.
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    public void refresh() {
    }

    /**
     * Thread.interrupted() clears the flag, so it is set again before throwing, letting code
     * further up still see the interrupt.
     */
    public void throwIfInterrupted() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }

    /**
     * Casts to EditTextPreference, so any other preference type throws ClassCastException, and
     * getClass() makes a null preference fail with NullPointerException; null or empty text shows
     * the not_set string, otherwise the text itself.
     */
    @Override
    public CharSequence provideSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        editTextPreference.getClass();
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(R.string.not_set) : editTextPreference.getText();
    }

    public void setEnabled(boolean enabled) {
    }

    public boolean processText(Spannable spannable) {
        return false;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // Pass-through: key listeners and input connections are returned unwrapped.
        return keyListener;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void setFiltersEnabled(boolean enabled) {
    }

    public void setAllCaps(boolean allCaps) {
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Both WebView provider entry points always throw UnsupportedOperationException.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    /**
     * Registers each of the six record encoders for both the interface and its Impl class, twelve
     * registrations in all, so a value found by either type uses the same encoder; configBuilder
     * must be a JsonDataEncoderBuilder, or the cast throws ClassCastException.
     */
    public void configure(com.google.firebase.encoders.config.EncoderConfig configBuilder) {
        BatchRecordEncoder batchEncoder = BatchRecordEncoder.INSTANCE;
        JsonDataEncoderBuilder builder = (JsonDataEncoderBuilder) configBuilder;
        builder.registerEncoder(BatchRecord.class, batchEncoder);
        builder.registerEncoder(BatchRecordImpl.class, batchEncoder);
        RequestRecordEncoder requestEncoder = RequestRecordEncoder.INSTANCE;
        builder.registerEncoder(RequestRecord.class, requestEncoder);
        builder.registerEncoder(RequestRecordImpl.class, requestEncoder);
        ClientRecordEncoder clientEncoder = ClientRecordEncoder.INSTANCE;
        builder.registerEncoder(ClientRecord.class, clientEncoder);
        builder.registerEncoder(ClientRecordImpl.class, clientEncoder);
        DeviceRecordEncoder deviceEncoder = DeviceRecordEncoder.INSTANCE;
        builder.registerEncoder(DeviceRecord.class, deviceEncoder);
        builder.registerEncoder(DeviceRecordImpl.class, deviceEncoder);
        EventRecordEncoder eventEncoder = EventRecordEncoder.INSTANCE;
        builder.registerEncoder(EventRecord.class, eventEncoder);
        builder.registerEncoder(EventRecordImpl.class, eventEncoder);
        ConnectionRecordEncoder connectionEncoder = ConnectionRecordEncoder.INSTANCE;
        builder.registerEncoder(ConnectionRecord.class, connectionEncoder);
        builder.registerEncoder(ConnectionRecordImpl.class, connectionEncoder);
    }
}
