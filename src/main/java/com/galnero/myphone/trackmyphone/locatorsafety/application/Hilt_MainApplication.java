package com.galnero.myphone.trackmyphone.locatorsafety.application;

import com.nlbn.ads.util.AdsApplication;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of MainApplication, written by hand in place of the class Hilt's processor generates. It
 * holds the one singleton component, which the Hilt runtime reaches from every activity.
 */
public abstract class Hilt_MainApplication extends AdsApplication implements GeneratedComponentManagerHolder {
    /**
     * Created once with the application, so every activity reaches the same singleton component.
     */
    private final HiltComponents.SingletonC component = new HiltComponents.SingletonC();

    /**
     * The lambda returns that same instance on each call and never builds another.
     */
    private final GeneratedComponentManager<Object> componentManager = () -> component;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
