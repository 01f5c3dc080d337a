/*
 * Click handler for PermissionDetailActivity whose mode selects one of four actions. Modes 0 and 1
 * drive the two permission steps. Each one calls removeAnimation on the step label and builds
 * three PermissionStepAction helpers. It goes on only if the switch check returns true. It then
 * either runs the frAds helper and launches the system request through the activity's
 * permissionLauncher, or shows the permission dialog when a rationale is due. Mode 0 requests
 * RECORD_AUDIO using helper modes 0 to 2, and mode 1 requests POST_NOTIFICATIONS using helper
 * modes 3 to 5. Mode 2 finishes the activity with result -1, and any other mode just finishes it.
 */
package app.permission.ui;

import android.view.View;
import android.widget.TextView;

import app.binding.PermissionDetailBinding;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity;

public final class PermissionFlowAction extends Lambda implements Function1 {
    public final int mode;
    public final PermissionDetailActivity activity;

    public PermissionFlowAction(PermissionDetailActivity permissionDetailActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = permissionDetailActivity;
    }

    public final void perform() {
        int i = this.mode;
        PermissionDetailActivity permissionDetailActivity = this.activity;
        switch (i) {
            case 0: {
                TextView textView = ((PermissionDetailBinding) permissionDetailActivity.getBinding()).step1;
                NullChecks.checkExpression(textView, "binding.step1");
                // removeAnimation runs on step1 before the switch check, so it happens on every
                // tap, even when no request follows.
                permissionDetailActivity.removeAnimation(textView);
                // Helper mode 0 passes frAds to the Glide helper, mode 1 returns checkSwitchOn as
                // a Boolean, and mode 2 shows the permission dialog with its defaults.
                PermissionStepAction hideAds = new PermissionStepAction(permissionDetailActivity, 0);
                PermissionStepAction switchCheck = new PermissionStepAction(permissionDetailActivity, 1);
                PermissionStepAction rationaleAction = new PermissionStepAction(permissionDetailActivity, 2);
                // When the check returns false, the tap does nothing further. A null return would
                // throw NullPointerException when it is unboxed.
                if (((Boolean) switchCheck.invoke()).booleanValue()) {
                    // shouldShowRequestPermissionRationale is true after an earlier denial that
                    // was not permanent; in that case the dialog is shown in place of the system
                    // prompt.
                    if (!permissionDetailActivity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                        hideAds.invoke();
                        // The result of the request arrives through the callback that the activity
                        // registered for permissionLauncher, not here.
                        permissionDetailActivity.permissionLauncher.launch(new String[]{"android.permission.RECORD_AUDIO"});
                    } else {
                        rationaleAction.invoke();
                    }
                }
                return;
            }
            case 1: {
                TextView textView2 = ((PermissionDetailBinding) permissionDetailActivity.getBinding()).step2;
                NullChecks.checkExpression(textView2, "binding.step2");
                permissionDetailActivity.removeAnimation(textView2);
                // Helper modes 3 to 5 match modes 0 to 2, except that the dialog in mode 5 is
                // titled with notification_permissions.
                PermissionStepAction hideAds2 = new PermissionStepAction(permissionDetailActivity, 3);
                PermissionStepAction switchCheck2 = new PermissionStepAction(permissionDetailActivity, 4);
                PermissionStepAction rationaleAction2 = new PermissionStepAction(permissionDetailActivity, 5);
                if (((Boolean) switchCheck2.invoke()).booleanValue()) {
                    // This is the same flow as step 1, but it uses step2 and asks for
                    // POST_NOTIFICATIONS.
                    if (!permissionDetailActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        hideAds2.invoke();
                        permissionDetailActivity.permissionLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                    } else {
                        rationaleAction2.invoke();
                    }
                }
                return;
            }
            case 2:
                // -1 is Activity.RESULT_OK, so the calling screen can tell that the flow was
                // completed.
                permissionDetailActivity.setResult(-1);
                permissionDetailActivity.finish();
                return;
            default:
                // No result is set here, so the caller receives the default RESULT_CANCELED.
                permissionDetailActivity.finish();
                return;
        }
    }

    @Override
    public final Object invoke(Object itVar) {
        Unit result = Unit.INSTANCE;
        // The View argument is cast but never used, and every mode returns Unit.INSTANCE.
        switch (this.mode) {
            case 0: {
                View it = (View) itVar;
                perform();
                return result;
            }
            case 1: {
                View it2 = (View) itVar;
                perform();
                return result;
            }
            case 2: {
                View it3 = (View) itVar;
                perform();
                return result;
            }
            default: {
                View it4 = (View) itVar;
                perform();
                return result;
            }
        }
    }
}
