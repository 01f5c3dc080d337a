/*
 * Dagger-style factory with two jobs chosen by kind: kind 0 makes a JobInfoScheduler, and any
 * other kind a work initializer from WorkInitializer_Factory.newInstance. The four providers are
 * resolved on every get() call, and what each must supply depends on kind.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Factory {
    public final int kind;
    /**
     * Kind 0: Context; otherwise Executor.
     */
    public final Provider firstProvider;
    /**
     * Both kinds: EventStore.
     */
    public final Provider secondProvider;
    /**
     * Kind 0: SchedulerConfig; otherwise WorkScheduler.
     */
    public final Provider thirdProvider;
    /**
     * Kind 0: Clock; otherwise SynchronizationGuard.
     */
    public final Provider fourthProvider;

    public ComponentFactory(Provider firstProvider, Provider secondProvider, Factory thirdProvider, Provider fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        int currentKind = this.kind;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        // Kind 0 builds the job scheduler, any other kind the work initializer.
        switch (currentKind) {
            case 0:
                // The casts throw ClassCastException if a provider supplies a type other than the
                // one this kind expects.
                Context context = (Context) first.get();
                EventStore eventStore = (EventStore) second.get();
                SchedulerConfig schedulerConfig = (SchedulerConfig) third.get();
                // Resolved, but the job scheduler does not take it.
                Clock timeSource = (Clock) fourth.get();
                // A new JobInfoScheduler is built on each call, not cached.
                return new JobInfoScheduler(context, eventStore, schedulerConfig);
            default:
                // Argument order matches the provider order: executor, event store, work
                // scheduler, synchronization guard.
                return WorkInitializer_Factory.newInstance((Executor) first.get(), (EventStore) second.get(), (WorkScheduler) third.get(), (SynchronizationGuard) fourth.get());
        }
    }
}
