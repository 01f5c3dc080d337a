/*
 * Checked-change listener shared by three kinds of target, with mode choosing the branch and how
 * target is cast. Mode 0 serves PermissionActivity. A tap that turns the switch on hides
 * permissionHint and then either requests RECORD_AUDIO or runs a rationale ActionDispatcher; a tap
 * that turns it off sets the switch back to checked. Mode 1 serves PermissionDetailActivity. A tap
 * that turns it on replaces permissionJob with a new PermissionWatchTask coroutine, and any other
 * change cancels that job and calls removeAnimation on both step labels. Any other mode forwards
 * the change to a Chip's own listener.
 */
package app.permission.ui;

import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.view.View;
import android.widget.TextView;

import app.binding.ActivityPermissionBinding;
import app.binding.PermissionDetailBinding;
import app.action.ActionDispatcher;
import checks.NullChecks;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity;
import com.google.android.material.chip.Chip;
import app.util.Reflect;

public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Both Activity and View implement KeyEvent.Callback, so this can hold either an activity or a
     * Chip. Each branch casts it, and pairing a mode with the wrong kind of target throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public PermissionSwitchListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KeyEvent.Callback target = this.target;
        switch (this.mode) {
            case 0: {
                PermissionActivity activity = (PermissionActivity) target;
                int flag = PermissionActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                // isPressed is true only while the user is touching the button, so calls to
                // setChecked from code do not start a request.
                if (z && compoundButton.isPressed()) {
                    ((ActivityPermissionBinding) activity.getBinding()).permissionHint.setVisibility(View.GONE);
                    ActionDispatcher rationaleAction = new ActionDispatcher(activity, 11);
                    // The system prompt is launched only when no rationale is due; otherwise
                    // ActionDispatcher mode 11 runs instead.
                    if (!activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                        activity.permissionLauncher.launch(new String[]{"android.permission.RECORD_AUDIO"});
                    } else {
                        rationaleAction.invoke();
                    }
                }
                // The user cannot switch it off by hand, because the change is undone at once by
                // setting permissionSwitch back to checked.
                if (!z && compoundButton.isPressed()) {
                    ((ActivityPermissionBinding) activity.getBinding()).permissionSwitch.setChecked(true);
                }
                return;
            }
            case 1: {
                PermissionDetailActivity activity = (PermissionDetailActivity) target;
                int flag = PermissionDetailActivity.DEFAULT_FLAG;
                NullChecks.checkParameter(activity, "this$0");
                if (z && compoundButton.isPressed()) {
                    // The previous job is cancelled first, so repeated taps do not leave an
                    // earlier watcher running alongside the new one.
                    Job job = activity.permissionJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The coroutine runs in the activity's lifecycleScope, so it is also cancelled
                    // when the activity is destroyed; CoroutineStart.DEFAULT schedules it
                    // immediately.
                    activity.permissionJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionWatchTask(activity, null));
                } else {
                    // This branch runs for every change that is not a tap turning the switch on,
                    // including changes made from code. The job field still points to the
                    // cancelled job afterwards.
                    Job job = activity.permissionJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    TextView textView = ((PermissionDetailBinding) activity.getBinding()).step1;
                    NullChecks.checkExpression(textView, "binding.step1");
                    activity.removeAnimation(textView);
                    TextView textView2 = ((PermissionDetailBinding) activity.getBinding()).step2;
                    NullChecks.checkExpression(textView2, "binding.step2");
                    activity.removeAnimation(textView2);
                }
                return;
            }
            default: {
                // Any other mode forwards the change to the Chip's own listener (its private field
                // onCheckedChangeListener), if one is set.
                CompoundButton.OnCheckedChangeListener i2 = Reflect.get((Chip) target, "onCheckedChangeListener");
                if (i2 != null) {
                    i2.onCheckedChanged(compoundButton, z);
                }
                return;
            }
        }
    }
}
