package ui;

import contexts.CoroutineContextBase;

import coroutines.CoroutineScopeBase;
import coroutines.DispatcherRegistry;
import coroutines.MainDispatcherBase;
import coroutines.SupervisorJobImpl;

import mainloader.MainDispatcherLoader;

import scheduling.DefaultScheduler;

/**
 * Every context from this scope carries the single job created here, which ActivityBase.onDestroy
 * cancels.
 */
public final class MainScope implements CoroutineScopeBase {
    public final MainDispatcherBase dispatcher;
    public final SupervisorJobImpl job;

    public MainScope() {
        // Reading the default dispatcher makes sure its class is initialized first.
        DefaultScheduler scheduler = DispatcherRegistry.defaultDispatcher;
        dispatcher = MainDispatcherLoader.dispatcher;
        job = new SupervisorJobImpl(null);
    }

    @Override
    public final CoroutineContextBase getCoroutineContext() {
        return dispatcher.plus(job);
    }
}
