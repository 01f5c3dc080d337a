package com.bumptech.glide.manager;

/** Glide's lifecycle under merged names: e() adds a listener, f() removes it. */
public interface g_2 {
    /**
     * The same listener instance must be passed to e() and f() for the removal to take effect.
     */
    void e(LifecycleListener listener);

    void f(LifecycleListener listener);
}
