package app.home.actions;

import app.context.Resumable;
import app.core.UnitValue;
import app.functions.TwoArgFunction;
import app.jobs.TaskScope;
import app.results.ResultChecks;
import app.suspend.SuspendBlock;

import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;

import app.media.AdPreloader;

public final class MainStartupCoroutine extends SuspendBlock implements TwoArgFunction {
    public final MainActivity activity;

    public MainStartupCoroutine(MainActivity mainActivity, Resumable continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    public final Resumable create(Object obj, Resumable continuation) {
        return new MainStartupCoroutine(this.activity, continuation);
    }

    /**
     * Creates a fresh copy bound to the given continuation, runs its body at once, and returns
     * Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        MainStartupCoroutine coroutine = (MainStartupCoroutine) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, so the preload runs only on a normal start.
        ResultChecks.throwOnFailure(obj);
        AdPreloader.preloadFindPhoneNative(this.activity);
        return UnitValue.INSTANCE;
    }
}
