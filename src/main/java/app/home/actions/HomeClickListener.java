/*
 * Handles clicks on the home screen by a kind code fixed at construction. Kinds 0 and 1 open the
 * next screen with the flag true or false, unless the service-running state reads true, in which
 * case a short notice toast appears instead. Any other kind updates the active state.
 */
package app.home.actions;

import android.view.View;
import android.widget.Toast;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.application.MainApplication;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;

import checks.NullChecks;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 differ only in the flag passed to showNextScreen, and
     * every other value updates the active state.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    public final void onClick(View view) {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = HomeActivity.initialValue;
                NullChecks.checkNotNullParameter(homeActivity, "this$0");
                Object value = MainApplication.serviceRunningState.getValue();
                Boolean bool = (Boolean) value;
                // A null or false value from serviceRunningState counts as not running, so the
                // next screen still opens when the state has never been set.
                if (bool == null ? false : bool.booleanValue()) {
                    Toast.makeText(homeActivity, homeActivity.getString(R.string.txt_mess_noti), 0).show();
                } else {
                    homeActivity.showNextScreen(true);
                }
                return;
            case 1:
                int i3 = HomeActivity.initialValue;
                NullChecks.checkNotNullParameter(homeActivity, "this$0");
                Object value2 = MainApplication.serviceRunningState.getValue();
                Boolean bool2 = (Boolean) value2;
                if (bool2 == null ? false : bool2.booleanValue()) {
                    Toast.makeText(homeActivity, homeActivity.getString(R.string.txt_mess_noti), 0).show();
                } else {
                    homeActivity.showNextScreen(false);
                }
                return;
            default:
                // HomeToastFactory builds this listener with kind 2 as its toast's click listener,
                // so tapping that toast updates the active state.
                NullChecks.checkNotNullParameter(homeActivity, "this$0");
                HomeActivity.updateActiveState(homeActivity);
                return;
        }
    }
}
