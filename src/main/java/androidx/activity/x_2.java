package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.MainScope;

/**
 * Several small lambdas merged under one name. {@link #d} makes the coroutine scope of
 * {@code ui.ActivityBase}; {@link #e}, {@link #l} and {@link #m} are the empty after-ad callbacks
 * handed to {@code AdPreloader.showInterstitialWithConsent} and {@code AdPreloader.showInterstitial}
 * (called with or without the "ad shown" flag).
 */
public final class x_2 implements Function0<Unit>, Function1<Boolean, Unit> {
    /**
     * Each invocation makes a new MainScope.
     */
    public static final Function0<MainScope> d = MainScope::new;
    public static final x_2 e = new x_2(1);
    public static final x_2 l = new x_2(2);
    public static final x_2 m = new x_2(3);

    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    /**
     * Both invoke methods return Unit for every kind, so e, l and m are all no-op callbacks that
     * can stand in for each other.
     */
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Boolean shown) {
        return Unit.INSTANCE;
    }
}
