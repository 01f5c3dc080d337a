/*
 * Supplies the Hilt injection plumbing shared by several activities, with variant naming the
 * concrete activity and injector an instance stands for: 0 ToolsFlashlyActivity, 1 AlertActivity,
 * 2 HomeActivity, 3 InstructActivity, 4 PermissionActivity, 5 PermissionDetailActivity, 6
 * SettingActivity, and any other value SplashActivity. The constructor registers a
 * context-available listener that calls injectOnce. injectOnce asks generatedComponent for the
 * component, which goes through getComponentManager, and that method creates a single
 * ActivityComponentManager on first use under double-checked locking on lock. Apart from
 * injectOnce, every switch on variant runs identical code in each branch.
 */
package app.base;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.galnero.myphone.trackmyphone.locatorsafety.view.flashlight.ToolsFlashlyActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.AlertActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.InstructActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.SettingActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.splash.SplashActivity;

import ui.ActivityBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import main.AlertActivityInjector;
import main.HomeActivityInjector;
import main.InstructActivityInjector;

import permission.PermissionActivityInjector;
import permission.PermissionDetailActivityInjector;

import settings.SettingActivityInjector;

import splash.SplashActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implements GeneratedComponentManager, so code that only knows that interface can reach this
 * activity's component through generatedComponent.
 */
public abstract class HiltComponentActivity extends ActivityBase implements GeneratedComponentManager {
    /**
     * volatile, so a manager assigned inside the lock by one thread is seen fully built by threads
     * that read it through the first, unlocked null check in getComponentManager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * The monitor used only for creating componentManager. Because it is final, each constructor
     * branch must assign it exactly once.
     */
    public final Object lock;
    /**
     * The once-only guard for injectOnce. It is a plain field and is read and written without the
     * lock.
     */
    public boolean injected;
    /**
     * injectOnce casts this to the class that variant names, so a subclass passing the wrong value
     * fails with ClassCastException at its first injection.
     */
    public final int variant;

    public HiltComponentActivity(int variant) {
        super();
        // variant is assigned before the switch because registerInjectionListener switches on it.
        // lock and injected are set before the listener is registered.
        this.variant = variant;
        switch (variant) {
            case 0:
                lock = new Object();
                injected = false;
                registerInjectionListener();
                break;
            case 1:
                lock = new Object();
                injected = false;
                registerInjectionListener();
                break;
            case 2:
                lock = new Object();
                injected = false;
                registerInjectionListener();
                break;
            case 3:
                lock = new Object();
                injected = false;
                registerInjectionListener();
                break;
            case 4:
                lock = new Object();
                injected = false;
                registerInjectionListener();
                break;
            case 5:
                lock = new Object();
                injected = false;
                registerInjectionListener();
                break;
            case 6:
                lock = new Object();
                injected = false;
                registerInjectionListener();
                break;
            default:
                lock = new Object();
                injected = false;
                registerInjectionListener();
                break;
        }
    }

    /**
     * Injection is deferred to a listener that calls injectOnce once a context is available,
     * instead of running in the constructor. All branches register the same listener.
     */
    public final void registerInjectionListener() {
        switch (variant) {
            case 0:
                addOnContextAvailableListener(context -> injectOnce());
                break;
            case 1:
                addOnContextAvailableListener(context -> injectOnce());
                break;
            case 2:
                addOnContextAvailableListener(context -> injectOnce());
                break;
            case 3:
                addOnContextAvailableListener(context -> injectOnce());
                break;
            case 4:
                addOnContextAvailableListener(context -> injectOnce());
                break;
            case 5:
                addOnContextAvailableListener(context -> injectOnce());
                break;
            case 6:
                addOnContextAvailableListener(context -> injectOnce());
                break;
            default:
                addOnContextAvailableListener(context -> injectOnce());
                break;
        }
    }

    /**
     * The unlocked check skips synchronization once the field is set. The second check inside the
     * lock stops two threads that both saw null from each creating a manager, so only one instance
     * is ever stored.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 4:
                // Variants 4, 5 and 6 and the default delegate to helpers with the same
                // double-checked body, so every variant follows one creation rule.
                return lazyComponentManager4();
            case 5:
                return lazyComponentManager5();
            case 6:
                return lazyComponentManager6();
            default:
                return lazyComponentManager7();
        }
    }

    private final ActivityComponentManager lazyComponentManager4() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager lazyComponentManager5() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager lazyComponentManager6() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager lazyComponentManager7() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Each call builds a new manager for this activity. Only getComponentManager stores the
     * result, so calling this directly gives a manager separate from componentManager. The
     * Activity cast is checked at run time.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            case 3:
                return new ActivityComponentManager((Activity) this);
            case 4:
                return new ActivityComponentManager((Activity) this);
            case 5:
                return new ActivityComponentManager((Activity) this);
            case 6:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    // Runs once per activity: the component is cast to the activity's injector and null-checked.
    public final void injectOnce() {
        // injected is set before generatedComponent is called, so if the lookup or either cast
        // throws, later calls return without retrying. Each branch expects the injector interface
        // and activity class that match variant, and a mismatch throws ClassCastException.
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    ((ToolsFlashlyActivityInjector) generatedComponent()).getClass();
                    // The cast checks at run time that this instance is the class variant names;
                    // the local variable is not used afterwards.
                    ToolsFlashlyActivity activity = (ToolsFlashlyActivity) this;
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    ((AlertActivityInjector) generatedComponent()).getClass();
                    AlertActivity activity = (AlertActivity) this;
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    ((HomeActivityInjector) generatedComponent()).getClass();
                    // Casting through Object first lets the compiler accept the cast whatever
                    // HomeActivity's declared supertypes are, while the check still happens at run
                    // time.
                    HomeActivity activity = (HomeActivity) (Object) this;
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    ((InstructActivityInjector) generatedComponent()).getClass();
                    InstructActivity activity = (InstructActivity) this;
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    ((PermissionActivityInjector) generatedComponent()).getClass();
                    PermissionActivity activity = (PermissionActivity) this;
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    ((PermissionDetailActivityInjector) generatedComponent()).getClass();
                    PermissionDetailActivity activity = (PermissionDetailActivity) this;
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    ((SettingActivityInjector) generatedComponent()).getClass();
                    SettingActivity activity = (SettingActivity) this;
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    ((SplashActivityInjector) generatedComponent()).getClass();
                    SplashActivity activity = (SplashActivity) this;
                }
                break;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                // The first call here also creates componentManager, because getComponentManager
                // builds it lazily. injectOnce reaches the manager only through this method.
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * The factory from super is passed to DefaultViewModelFactories.getActivityFactory as the fallback. Every variant uses the same call,
     * so the variant does not change ViewModel creation.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                // super's factory is fetched again on every call before it is wrapped, so nothing
                // here caches the returned factory.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
