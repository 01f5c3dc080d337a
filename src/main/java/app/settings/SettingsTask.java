/*
 * Wraps several deferred actions in one zero-argument Kotlin lambda, chosen by taskType and run
 * when invoke is called. Type 0 returns a datastore File derived from a SessionSettingsHolder's
 * name. Every other type runs taskActionLogic and returns Unit. target and argument are untyped,
 * so each type relies on the caller passing the objects its branch casts to.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;

import constraints.ConstraintController;
import androidx.work.impl.constraints.ConstraintListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import checks.NullChecks;

public final class SettingsTask extends Lambda implements Function0 {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public SettingsTask(int type, Object obj1, Object obj2) {
        super(0);
        this.taskType = type;
        this.target = obj1;
        this.argument = obj2;
    }

    public final void taskActionLogic() {
        switch (taskType) {
            case 1:
                NavigatorState store = (NavigatorState) this.argument;
                // Marks every entry currently in transition as complete, reading the entries from
                // the current value of the transitions set.
                for (NavBackStackEntry entry : store.getTransitionsInProgress().getValue()) {
                    store.markTransitionComplete(entry);
                }
                break;

            case 2:
                ConstraintTracker result = ((ConstraintController) this.target).tracker;
                ConstraintListener listener = (ConstraintListener) this.argument;
                // Calling getClass forces a NullPointerException here if the controller has no
                // tracker, before the listener is removed.
                result.getClass();
                NullChecks.checkParameterNotNull(listener, "listener");
                result.removeListener(listener);
                break;

            default:
                // Reached by any type other than 1 and 2; type 0 never gets here through invoke.
                // Starts the activity class held in argument through the activity's result
                // launcher, then applies a slide animation.
                MainActivity activity = (MainActivity) this.target;
                activity.resultLauncher.launch(new Intent(activity, (Class<?>) this.argument));
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
        }
    }

    @Override
    public Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (taskType) {
            case 0:
                Context context = (Context) this.target;
                NullChecks.checkValueNotNull(context, "applicationContext");

                String settingsName = ((SessionSettingsHolder) this.argument).SETTINGS_NAME;

                NullChecks.checkParameterNotNull(settingsName, "name");
                String fileName = NullChecks.joinStrings(".preferences_pb", settingsName);

                NullChecks.checkParameterNotNull(fileName, "fileName");
                // Uses the application context, so the path does not depend on which Context was
                // passed. The name goes through two joinStrings steps, first with the file suffix
                // and then with the directory segment, before becoming a child of getFilesDir.
                return new File(context.getApplicationContext().getFilesDir(), NullChecks.joinStrings(fileName, "datastore/"));
            default:
                taskActionLogic();

                return result;
        }
    }
}
