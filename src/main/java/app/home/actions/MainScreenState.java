package app.home.actions;

import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;

import app.holder.ContextHolder;
import app.holder.NativeAdClickListener;


/**
 * Pairs the main activity with its context holder; both fields are fixed after construction.
 */
public final class MainScreenState {
    public final MainActivity activity;
    public final ContextHolder config;

    public MainScreenState(MainActivity mainActivity, ContextHolder holder) {
        this.activity = mainActivity;
        this.config = holder;
    }

    /**
     * Called by the exit dialog: 1 quits the app, any other code closes the dialog.
     */
    public final void invoke(int code) {
        new NativeAdClickListener(config, code == 1 ? 0 : 1).onClick(null);
    }

}
