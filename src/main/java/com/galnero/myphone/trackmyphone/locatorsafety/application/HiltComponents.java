/*
 * Supplies what Hilt's runtime asks for when an activity starts. The singleton returns a builder
 * for a retained component, and that component returns a builder for the activity component. The
 * builders drop their saved-state and view-model inputs and keep only the activity. ActivityC
 * implements every screen's injector interface, so the runtime's cast to any of them succeeds. The
 * view-model factory it returns has an empty key map, so no view model is built through Hilt.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.application;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;

import app.base.ToolsFlashlyActivityInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import main.AlertActivityInjector;
import main.HomeActivityInjector;
import main.InstructActivityInjector;
import permission.PermissionActivityInjector;
import permission.PermissionDetailActivityInjector;
import settings.SettingActivityInjector;
import splash.SplashActivityInjector;

/**
 * The component tree that Hilt's processor would generate for this app, written by hand. Nothing
 * in the app is injected, so each component only wires the runtime's entry points: singleton to
 * activity-retained to activity, plus the view-model factory the activities ask for.
 */
public final class HiltComponents {
    /**
     * Never instantiated; it only holds the nested component classes.
     */
    private HiltComponents() {
    }

    /** The application-wide component; it builds one retained component per activity. */
    public static final class SingletonC implements GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Returns a new builder on each call, so each build call gives a separate retained
            // component.
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    // The holder is dropped because no binding here reads saved state. Returning
                    // this keeps the builder chain going.
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    // Each retained component starts with its own fresh lifecycle object.
                    return new ActivityRetainedC();
                }
            };
        }
    }

    /** Lives as long as the activity's view-model store; its lifecycle is cleared with it. */
    public static final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Made once with the component. The getter below always returns this same object, so
         * listeners added through it all land in one place.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                // Set by activity() before build(). If build runs first, the ActivityC holds null.
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // Each build makes a new ActivityC tied to whichever activity was last passed
                    // in.
                    return new ActivityC(activity);
                }
            };
        }
    }

    /** One per activity; it is every screen's injector, and none has members to inject. */
    public static final class ActivityC implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            ToolsFlashlyActivityInjector, AlertActivityInjector, HomeActivityInjector, InstructActivityInjector,
            PermissionActivityInjector, PermissionDetailActivityInjector, SettingActivityInjector,
            SplashActivityInjector {
        public final Activity activity;

        /**
         * Package-private, so only the builder above creates activity components.
         */
        ActivityC(Activity activity) {
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // No view model is a Hilt view model, so every one comes from the activity's own
            // factory.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    Collections.emptyMap(), new ViewModelCBuilder());
        }
    }

    /**
     * Accepts the saved-state handle and the view-model lifecycle only to satisfy the builder
     * contract. Both are discarded and build returns an empty component.
     */
    static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelC();
        }
    }

    /**
     * Has no bindings and exists only so that the builder has a component to return.
     */
    static final class ViewModelC implements ViewModelComponent, GeneratedComponent {
    }
}
