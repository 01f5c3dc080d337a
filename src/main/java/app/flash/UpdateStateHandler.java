/*
 * Kotlin function object that receives AppUpdateInfo from a Play task listener and acts on it
 * according to mode. Mode 0 starts the immediate update flow when an update is available, and
 * otherwise triggers the notification permission request. Any other mode reads helper.state. At 0,
 * an already downloaded update leads to the permission request; at 1, an update the developer
 * already triggered that is still in progress starts the flow again.
 */
package app.flash;

import com.nlbn.ads.notification.NotificationPermissionHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class UpdateStateHandler extends Lambda implements Function1
{
    public final int mode;
    public final InAppUpdateHelper helper;

    public UpdateStateHandler(InAppUpdateHelper inAppUpdateHelper, int i) {
        // Arity 1, matching Function1.
        super(1);
        this.mode = i;
        this.helper = inAppUpdateHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call; the mode is acted on inside handleUpdateState.
        switch (this.mode) {
            case 0:
                handleUpdateState((AppUpdateInfo) obj);
                return unit;
            default:
                handleUpdateState((AppUpdateInfo) obj);
                return unit;
        }
    }

    public final void handleUpdateState(AppUpdateInfo appUpdateInfo) {
        switch (this.mode) {
            case 0:
                // Only UPDATE_AVAILABLE starts a flow; every other availability goes to the
                // permission request when a helper exists.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    InAppUpdateHelper.startUpdateFlow(this.helper, appUpdateInfo);
                    return;
                }
                NotificationPermissionHelper permissionHelper = this.helper.listener.activity.notificationPermissionHelper;
                if (permissionHelper != null) {
                    permissionHelper.checkAndRequest();
                    return;
                }
                return;
            default:
                int state = this.helper.state;
                if (state == 0) {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        NotificationPermissionHelper pendingHelper = this.helper.listener.activity.notificationPermissionHelper;
                        if (pendingHelper != null) {
                            pendingHelper.checkAndRequest();
                        }
                    }
                } else if (state == 1 && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    InAppUpdateHelper.startUpdateFlow(this.helper, appUpdateInfo);
                }

        }
    }
}
