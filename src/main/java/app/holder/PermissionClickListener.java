/*
 * Handles the two buttons of RecordPermissionDialog. Index 0 only dismisses the dialog, and any
 * other value opens this app's system app-details settings page from the host
 * PermissionDetailActivity and then dismisses it.
 */
package app.holder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity;
import com.nlbn.ads.util.AppOpenManager;

public final class PermissionClickListener implements View.OnClickListener {
    public final int index;
    public final RecordPermissionDialog dialog;

    public PermissionClickListener(RecordPermissionDialog recordPermissionDialog, int i) {
        index = i;
        dialog = recordPermissionDialog;
    }

    @Override
    public final void onClick (View view) {
        switch (index) {
            case 0:
                RecordPermissionDialog recordParmission = dialog;
                int index = RecordPermissionDialog.DEFAULT_INDEX;
                // The result is not kept, but getCallback throws IllegalStateException when no
                // host implements PermissionDialogCallback, so a dialog without a host fails here
                // before it dismisses.
                recordParmission.getCallback();
                dialog.dismiss();
                return;
            default:
                // Open the app's system settings page so the permission can be granted there.
                RecordPermissionDialog recordPermission = dialog;
                index = RecordPermissionDialog.DEFAULT_INDEX;
                // The host callback must also be a PermissionDetailActivity, or this cast throws
                // ClassCastException.
                PermissionDetailActivity activity = (PermissionDetailActivity) recordPermission.getCallback();
                AppOpenManager appOpenManager = AppOpenManager.getInstance();
                // Asks AppOpenManager to skip its resume handling for PermissionDetailActivity
                // before the user leaves for the settings screen.
                appOpenManager.disableAppResumeWithActivity(PermissionDetailActivity.class);
                AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionDetailActivity.class);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The URI takes the form package:<this app's package name>, which points the
                // settings screen at this app.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
                recordPermission.dismiss();
                return;
        }
    }
}
