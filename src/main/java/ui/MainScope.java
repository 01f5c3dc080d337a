/*
 * Coroutine scope on the main dispatcher backed by a SupervisorJob, so one child's failure does
 * not cancel its siblings. ActivityBase creates it lazily and cancels its job in onDestroy.
 */
package ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;


public final class MainScope implements CoroutineScope {
    public final MainCoroutineDispatcher dispatcher;
    public final CompletableJob job;

    public MainScope() {
        // Reading the default dispatcher makes sure its class is initialized first.
        Dispatchers.getDefault();
        dispatcher = Dispatchers.getMain();
        // A null parent makes this a top-level job that only explicit cancel stops.
        job = SupervisorKt.SupervisorJob(null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Every coroutine launched in this scope runs on the main dispatcher with job as its
        // parent.
        return dispatcher.plus(job);
    }
}
