package app.run;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app under Robolectric the way a person uses it: starts the launcher activity, lets the
 * main looper run through its delays, and follows each activity that the app starts.
 */
public final class AppDriver {

    /**
     * Null until launch or start has run. run, answerPermissionDialog, texts and screenshot all
     * need it set.
     */
    public Activity current;
    /**
     * Simple class names in start order. The list's size also numbers the screenshots.
     */
    public final List<String> visited = new ArrayList<>();
    /** How the person answers Android's permission dialogs. */
    public boolean allowPermissions = true;
    private final File shots;
    /**
     * The last request already answered, compared by identity, so one request is never answered
     * twice.
     */
    private ShadowActivity.PermissionsRequest answered;

    public AppDriver(File shots) {
        this.shots = shots;
    }

    /** Starts the activity that the launcher would start. */
    public Activity launch() {
        // Providers come first, so the app's initializers run before the first activity, as on a
        // device.
        installProviders();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, and then start fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * Creates the content providers that the manifest declares, as Android does when the process
     * starts (Robolectric leaves them out): androidx.startup's provider runs the app's initializers.
     */
    public static void installProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (Exception e) {
            // Any failure, such as a provider class missing from the classpath, stops the run.
            throw new IllegalStateException(e);
        }
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible.
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        visited.add(current.getClass().getSimpleName());
        return current;
    }

    /** Advances the main looper by the given time, following every activity started meanwhile. */
    public Activity run(Duration duration) {
        // Runs in 100 ms steps, so a duration that is not a multiple of 100 is rounded up: 250 ms
        // runs three steps, 300 ms in all.
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Checked on every step, so a dialog shown partway through does not stall the flow.
            answerPermissionDialog();
            Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // Starts made from the application context are recorded on the application's
                // shadow, not the activity's.
                next = Shadows.shadowOf(current.getApplication()).getNextStartedActivity();
            }
            // Intents with no component are not followed.
            if (next != null && next.getComponent() != null) {
                // Only one started activity is followed per step. Any others wait for later steps.
                start(next);
            }
        }
        return current;
    }

    /** Answers the permission dialog that the current screen shows, if any. */
    public void answerPermissionDialog() {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(current).getLastRequestedPermission();
        // Returns when there is no request or it was already answered.
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Every permission in the request gets the same answer.
            results[i] = allowPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allowPermissions) {
            // Granted first, so permission checks made inside onRequestPermissionsResult already
            // see the grant.
            Shadows.shadowOf(current.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Calls the activity directly, as the system does when the dialog closes.
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Visible texts of the current screen, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the current screen at phone size into a PNG named after its activity. */
    public File screenshot() throws Exception {
        View root = current.getWindow().getDecorView();
        // A fixed 720 by 1280, whatever the emulated display is.
        int width = 720, height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measured and laid out here, so the drawing is at this size.
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        shots.mkdirs();
        // For example, MainActivity as the third screen visited gives 3-MainActivity.png. A second
        // screenshot on the same screen overwrites it.
        File file = new File(shots, visited.size() + "-" + current.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
