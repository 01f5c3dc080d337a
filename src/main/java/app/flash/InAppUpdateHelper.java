package app.flash;

import android.content.Context;
import android.content.IntentSender;

import androidx.activity.t_2;
import androidx.appcompat.widget.b4_2;
import androidx.emoji2.text.q_2;

import com.google.android.gms.tasks.Task;
import com.nlbn.ads.notification.NotificationPermissionHelper;

import app.checks.NullChecks;
import app.config.ComponentBuilder;
import app.dispatch.CallbackDispatcher;
import app.install.InstallStateListener;
import app.provider.InstanceProvider;
import app.splash.SplashHolder;
import app.ui.CompatActivity;
import app.update.OptionsBuilder;
import app.update.UpdateComponent;
import app.update.UpdateInfo;
import app.update.UpdateManager;
import app.update.UpdateOptions;

/**
 * state stays 0 until startUpdateFlow sets it to 1; UpdateStateHandler branches on it.
 */
public final class InAppUpdateHelper implements InstallStateListener {
    public int state;
    public final int requestCode;
    public final CompatActivity activity;
    public final SplashHolder listener;
    public final UpdateManager appUpdateManager;

    /**
     * With z true, update info is queried and this registers for install state; with z false it
     * goes straight to the permission request.
     */
    public InAppUpdateHelper(CompatActivity activity, boolean z, SplashHolder splashHolder) {
        NullChecks.checkParameter(activity, "activity");
        Context context = activity;
        this.listener = splashHolder;
        this.requestCode = 500;
        this.activity = activity;
        b4_2 component;
        // Build the shared update component once
        synchronized (UpdateComponent.class) {
            if (UpdateComponent.instance == null) {
                ComponentBuilder builder = new ComponentBuilder((Object) null);
                Context applicationContext = activity.getApplicationContext();
                q_2 module = new q_2(applicationContext != null ? applicationContext : context, 4);
                builder.module = module;
                UpdateComponent.instance = new b4_2(module);
            }
            component = UpdateComponent.instance;
        }
        UpdateManager updateManager = (UpdateManager) ((InstanceProvider) component.g).get();
        NullChecks.checkExpression(updateManager, "create(parentActivity)");
        this.appUpdateManager = updateManager;
        if (z) {
            // The success and failure listeners are attached to two separate getUpdateInfo()
            // calls.
            Task task = this.appUpdateManager.getUpdateInfo();
            UpdateStateHandler updateStateHandler = new UpdateStateHandler(this, 0);
            task.addOnSuccessListener(new com.facebook.login.d_2(4, updateStateHandler));

            this.appUpdateManager.getUpdateInfo().addOnFailureListener(new CallbackDispatcher(this, 14));
            // Registered under the manager's own lock.
            synchronized (this.appUpdateManager) {
                this.appUpdateManager.listenerRegistry.register(this);
            }
        } else {
            NotificationPermissionHelper permissionHelper = this.listener.activity.notificationPermissionHelper;
            if (permissionHelper != null) {
                permissionHelper.checkAndRequest();
            }
        }
    }

    public static final void startUpdateFlow(InAppUpdateHelper inAppUpdateHelper, UpdateInfo appUpdateInfo) {
        t_2 activity = inAppUpdateHelper.activity;
        int requestCode = inAppUpdateHelper.requestCode;
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        // Bit 1 stands for appUpdateType and bit 2 for allowAssetPackDeletion, as the error text
        // below names them; both must be set.
        optionsBuilder.setFlags = (byte) (optionsBuilder.setFlags | 1);
        optionsBuilder.setFlags = (byte) (optionsBuilder.setFlags | 2);

        if (optionsBuilder.setFlags != 3) {
            StringBuilder sb = new StringBuilder();
            if ((optionsBuilder.setFlags & 1) == 0) {
                sb.append(" appUpdateType");
            }
            if ((optionsBuilder.setFlags & 2) == 0) {
                sb.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:" + sb.toString());
        }

        UpdateOptions updateOptions = new UpdateOptions(1, false);

        // Each UpdateInfo starts its flow at most once, and only when a pending intent exists for
        // these options.
        if (activity != null && appUpdateInfo != null && appUpdateInfo.pendingIntentFor(updateOptions) != null && !appUpdateInfo.flowStarted) {
            appUpdateInfo.flowStarted = true;
            try {
                // The result returns to the activity under requestCode 500.
                activity.startIntentSenderForResult(
                        appUpdateInfo.pendingIntentFor(updateOptions).getIntentSender(),
                        requestCode,
                        null,
                        0,
                        0,
                        0,
                        null
                );
            } catch (IntentSender.SendIntentException e) {
                // Rethrown unchecked; flowStarted is already true by then.
                throw sneakyThrow(e);
            }
        }

        // Set even when no flow was started, so the mode-1 handler can start it on availability 3.
        inAppUpdateHelper.state = 1;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
