// Stand-in for the ad library's notification-permission helper
// (com.nlbn.ads.notification.NotificationPermissionHelper). It asks Android for POST_NOTIFICATIONS
// through the activity's ActivityResult API and calls the granted or denied callback with the
// answer. Before Android 13 the permission needs no asking and counts as granted.
package com.nlbn.ads.notification;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public class NotificationPermissionHelper {

    public interface GrantedCallback {
        void onGranted();
    }

    public interface DeniedCallback {
        void onDenied();
    }

    private final Activity activity;
    /** Kept as the caller gives it; this stand-in asks for notifications only. */
    private final Boolean audioPermission;
    private final GrantedCallback grantedCallback;
    private final DeniedCallback deniedCallback;
    private ActivityResultLauncher<String> launcher;

    public NotificationPermissionHelper(Activity activity, Boolean audioPermission,
                                        GrantedCallback grantedCallback, DeniedCallback deniedCallback) {
        this.activity = activity;
        this.audioPermission = audioPermission;
        this.grantedCallback = grantedCallback;
        this.deniedCallback = deniedCallback;
    }

    /** Must be called while the activity is being created, before checkAndRequest. */
    public void register(ComponentActivity owner) {
        launcher = owner.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                grantedCallback.onGranted();
            } else {
                deniedCallback.onDenied();
            }
        });
    }

    public void checkAndRequest() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            grantedCallback.onGranted();
            return;
        }
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** "Open settings" button of the permission dialog: opens the app's notification settings. */
    public static void a(NotificationPermissionHelper helper, Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, helper.activity.getPackageName());
        helper.activity.startActivity(intent);
    }

    /** "Cancel" button of the permission dialog: the permission stays denied. */
    public static void b(NotificationPermissionHelper helper, Dialog dialog, View view) {
        dialog.dismiss();
        helper.deniedCallback.onDenied();
    }
}
