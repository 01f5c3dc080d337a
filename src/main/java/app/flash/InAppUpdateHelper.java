/*
 * Checks Play for an app update and, when one is available, starts an immediate update flow for
 * the activity. Otherwise it moves on to the notification permission request of the SplashHolder's
 * activity. When z is true, construction asks the shared AppUpdateManager for update info and
 * routes success to an UpdateStateHandler in mode 0. When z is false it goes straight to the
 * permission check. state becomes 1 once startUpdateFlow has run, and UpdateStateHandler's other
 * mode reads it.
 */
package app.flash;

import android.content.Context;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.nlbn.ads.notification.NotificationPermissionHelper;

import checks.NullChecks;
import app.dispatch.CallbackDispatcher;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import app.splash.SplashHolder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class InAppUpdateHelper implements InstallStateUpdatedListener {
    /**
     * Starts at 0 and is set to 1 by startUpdateFlow.
     */
    public int state;
    public final int requestCode;
    public final AppCompatActivity activity;
    public final SplashHolder listener;
    public final AppUpdateManager appUpdateManager;
    /**
     * One manager per process, built from the application context when there is one and from the
     * activity otherwise, and reused by every later helper.
     */
    private static AppUpdateManager sharedUpdateManager;

    public InAppUpdateHelper(AppCompatActivity activity, boolean z, SplashHolder splashHolder) {
        NullChecks.checkParameter(activity, "activity");
        Context context = activity;
        this.listener = splashHolder;
        // Fixed request code; it is passed to startUpdateFlowForResult, and the activity receives
        // its result under this code.
        this.requestCode = 500;
        this.activity = activity;
        AppUpdateManager component;
        // Build the shared update component once
        synchronized (InAppUpdateHelper.class) {
            if (sharedUpdateManager == null) {
                Context applicationContext = activity.getApplicationContext();
                Context module = applicationContext != null ? applicationContext : context;
                sharedUpdateManager = AppUpdateManagerFactory.create(module);
            }
            component = sharedUpdateManager;
        }
        AppUpdateManager updateManager = component;
        NullChecks.checkExpression(updateManager, "create(parentActivity)");
        this.appUpdateManager = updateManager;
        if (z) {
            // The success and failure listeners are attached to two separate getAppUpdateInfo()
            // calls.
            Task task = this.appUpdateManager.getAppUpdateInfo();
            UpdateStateHandler updateStateHandler = new UpdateStateHandler(this, 0);
            task.addOnSuccessListener(new com.facebook.login.d_2(4, updateStateHandler));

            this.appUpdateManager.getAppUpdateInfo().addOnFailureListener(new CallbackDispatcher(this, 14));
            synchronized (this.appUpdateManager) {
                // Registers this object for install state updates; onStateUpdate ignores them.
                this.appUpdateManager.registerListener(this);
            }
        } else {
            // Without an update check, the permission request runs at once, if the activity has a
            // permission helper.
            NotificationPermissionHelper permissionHelper = this.listener.activity.notificationPermissionHelper;
            if (permissionHelper != null) {
                permissionHelper.checkAndRequest();
            }
        }
    }

    public static final void startUpdateFlow(InAppUpdateHelper inAppUpdateHelper, AppUpdateInfo appUpdateInfo) {
        ComponentActivity activity = inAppUpdateHelper.activity;
        int requestCode = inAppUpdateHelper.requestCode;
        AppUpdateOptions.Builder optionsBuilder = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE);
        // appUpdateType and allowAssetPackDeletion must both be set; build() names a missing one.
        optionsBuilder.setAppUpdateType(AppUpdateType.IMMEDIATE);
        optionsBuilder.setAllowAssetPackDeletion(false);

        // Immediate update, with asset-pack deletion not allowed.
        AppUpdateOptions updateOptions = optionsBuilder.build();

        // Each AppUpdateInfo starts its flow at most once (the manager refuses a second start), and
        // only when the update type is allowed for these options.
        if (activity != null && appUpdateInfo != null && appUpdateInfo.isUpdateTypeAllowed(updateOptions)) {
            try {
                inAppUpdateHelper.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activity,
                        updateOptions,
                        requestCode
                );
            } catch (IntentSender.SendIntentException e) {
                // Rethrown unchecked.
                throw sneakyThrow(e);
            }
        }

        // Set whether or not a flow was started, so a null activity, null info or disallowed
        // update type still counts as having tried.
        inAppUpdateHelper.state = 1;
    }

    /**
     * Only immediate updates are started here; Play shows their progress itself, so install
     * state changes need no handling.
     */
    @Override
    public final void onStateUpdate(InstallState state) {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
