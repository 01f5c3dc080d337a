/*
 * Zero-argument helper that PermissionFlowAction uses for the permission steps of
 * PermissionDetailActivity, with mode choosing the job. Modes 1 and 4 read the switch state
 * through PermissionDetailActivity.checkSwitchOn and return it as a Boolean. Modes 0 and 3 pass
 * the activity's frAds frame to com.bumptech.glide.e_2.I. Mode 2 shows the permission dialog with
 * its defaults, while mode 5 and any higher value show it titled with notification_permissions.
 * invoke returns Unit for every mode except 1 and 4, so callers may cast the result to Boolean
 * only for those two.
 */
package app.permission.ui;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.media.AdPreloader;
import app.binding.PermissionDetailBinding;
import checks.NullChecks;
import kotlin.jvm.functions.Function0;
import app.holder.RecordPermissionDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity;

public final class PermissionStepAction extends Lambda implements Function0 {
    public final int mode;
    public final PermissionDetailActivity activity;

    public PermissionStepAction(PermissionDetailActivity permissionDetailActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = permissionDetailActivity;
    }

    /**
     * Modes 1 and 4 do not reach this method through invoke; if it is called directly with either
     * one, it falls to default and shows the notification dialog.
     */
    public final void perform() {
        int i = this.mode;
        PermissionDetailActivity permissionDetailActivity = this.activity;
        switch (i) {
            case 0: {
                FrameLayout frameLayout = ((PermissionDetailBinding) permissionDetailActivity.getBinding()).frAds;
                NullChecks.checkExpression(frameLayout, "binding.frAds");
                // Modes 0 and 3 run identical code and differ only in which step created them.
                com.bumptech.glide.e_2.I(frameLayout);
                return;
            }
            case 2: {
                int dialogIndex = RecordPermissionDialog.DEFAULT_INDEX;
                FragmentManager supportFragmentManager = permissionDetailActivity.getSupportFragmentManager();
                NullChecks.checkExpression(supportFragmentManager, "supportFragmentManager");
                // Mode 2 keeps every default. Other dialog modes pass notification_permissions as the title.
                AdPreloader.showPermissionDialog(supportFragmentManager);
                return;
            }
            case 3: {
                FrameLayout frameLayout2 = ((PermissionDetailBinding) permissionDetailActivity.getBinding()).frAds;
                NullChecks.checkExpression(frameLayout2, "binding.frAds");
                com.bumptech.glide.e_2.I(frameLayout2);
                return;
            }
            default: {
                int dialogIndex2 = RecordPermissionDialog.DEFAULT_INDEX;
                // Mode 5 and any other unmatched value end up here.
                FragmentManager fragmentManager = permissionDetailActivity.getSupportFragmentManager();
                NullChecks.checkExpression(fragmentManager, "supportFragmentManager");
                AdPreloader.showPermissionDialog(fragmentManager, R.string.notification_permissions);
                return;
            }
        }
    }

    /**
     * Both branches make the same call, so mode has no effect on the result.
     */
    public final Boolean checkSwitch() {
        int i = this.mode;
        PermissionDetailActivity permissionDetailActivity = this.activity;
        switch (i) {
            case 1:
                return PermissionDetailActivity.checkSwitchOn(permissionDetailActivity);
            default:
                return PermissionDetailActivity.checkSwitchOn(permissionDetailActivity);
        }
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Casting the result to Boolean works only for modes 1 and 4; for any other mode it would
        // throw ClassCastException on Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                perform();
                return result;
            case 1:
                return checkSwitch();
            case 2:
                perform();
                return result;
            case 3:
                perform();
                return result;
            case 4:
                return checkSwitch();
            default:
                perform();
                return result;
        }
    }
}
