/*
 * Runs as a coroutine body that preloads the find-phone native ad for the main activity. It has no
 * suspension points, so it finishes in one step.
 */
package app.home.actions;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;

import app.media.AdPreloader;

public final class MainStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainStartupCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Builds a fresh instance bound to the given continuation, which the coroutine machinery needs
     * for each start.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainStartupCoroutine(this.activity, continuation);
    }

    /**
     * Creates an instance for this call and runs its body straight away; the scope argument is
     * only cast and is not used.
     */
    public final Object invoke(Object obj, Object obj2) {
        MainStartupCoroutine coroutine = (MainStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure result, so the preload only runs on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        AdPreloader.preloadFindPhoneNative(this.activity);
        return Unit.INSTANCE;
    }
}
