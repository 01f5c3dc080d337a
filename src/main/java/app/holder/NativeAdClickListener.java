/*
 * Handles clicks on the two buttons of a dialog that is reached through ContextHolder.listener,
 * and index picks the action: 0 exits the app and any other value keeps it open. Both paths make
 * the activity's frmNative view visible and enabled again, then dismiss the dialog through
 * MainScreenState.config.
 */
package app.holder;

import android.content.SharedPreferences;
import android.view.View;

import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;

import app.binding.MainBinding;
import app.home.actions.MainScreenState;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int index;
    public final ContextHolder owner;

    public NativeAdClickListener(ContextHolder context_holder, int i) {
        index = i;
        owner = context_holder;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed when the listener is built, so one instance always does the same
        // action.
        switch (index) {
            case 0:
                // Exit: count the back press, show the native ad frame again and close the app.
                ContextHolder context_holder = owner;
                MainScreenState dialog_exit_wrapper = context_holder.listener;
                MainActivity context = dialog_exit_wrapper.activity;
                SharedPreferences prefs = context.getSharedPreferences("PREF_NAME", 0);
                int i = prefs.getInt("NUMBER_BACK", 0);
                // NUMBER_BACK stops growing at 9: a stored 8 becomes 9 and a stored 9 stays 9,
                // while a missing key reads as 0 and is written back as 1.
                if (i < 9) {
                    SharedPreferences prefs_1 = context.getSharedPreferences("PREF_NAME", 0);
                    prefs_1.edit().putInt("NUMBER_BACK", i + 1).apply();
                }
                View frameLayout = ((MainBinding) context.getBinding()).frmNative;
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout.setEnabled(true);
                dialog_exit_wrapper.config.dismiss();
                // finishAffinity finishes MainActivity together with any activities below it in
                // the same task that share its affinity.
                context.finishAffinity();
                return;
            default:
                // Stay: show the native ad frame again and close the dialog.
                context_holder = owner;
                dialog_exit_wrapper = context_holder.listener;
                frameLayout = ((MainBinding) dialog_exit_wrapper.activity.getBinding()).frmNative;
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout.setEnabled(true);
                dialog_exit_wrapper.config.dismiss();
                return;
        }
    }
}
