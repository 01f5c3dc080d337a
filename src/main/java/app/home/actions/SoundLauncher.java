/*
 * Serves two roles chosen by kind. Kinds 0 and 1 are item-click callbacks that take a sound item
 * and its position: kind 0 opens the sound list from the home activity, and kind 1 opens the sound
 * detail screen for that position from the sound screen. Both go through an activity result
 * launcher. Any other kind is a fold step over a coroutine context, with a flow SafeCollector as
 * its target, that counts the elements matching the collector's own context and throws when an
 * emission comes from another coroutine.
 */
package app.home.actions;

import android.content.Intent;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import model.SoundItem;

import kotlinx.coroutines.internal.ScopeCoroutine;

import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.SoundActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.soundDetail.SoundDetailActivity;

public final class SoundLauncher extends Lambda implements Function2 {
    public final Object target;
    public final int kind;

    public SoundLauncher(Object obj, int i) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    /**
     * The target is cast by kind, so kind 0 needs a HomeActivity and kind 1 a SoundActivity, or
     * ClassCastException follows. Kind 0 ignores the position.
     */
    public final void launch(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) obj;
                int i3 = HomeActivity.initialValue;
                Intent intent = new Intent(homeActivity, SoundActivity.class);
                homeActivity.settingsLauncher.launch(intent);
                return;
            default:
                SoundActivity soundActivity = (SoundActivity) obj;
                soundActivity.getClass();
                Intent intent2 = new Intent(soundActivity, SoundDetailActivity.class);
                // The clicked position travels to the detail screen as the POSITION extra.
                intent2.putExtra("POSITION", i);
                soundActivity.resultLauncher.launch(intent2);
                return;
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        int i;
        Job virtualChild;
        switch (this.kind) {
            case 0:
                SoundItem soundItem = (SoundItem) obj;
                launch(((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                SoundItem soundItem2 = (SoundItem) obj;
                launch(((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                // As a fold step, the first argument is the running count and the second is the
                // current element. The element with the same key in the collector's context is
                // looked up for comparison.
                int intValue = ((Number) obj).intValue();
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = contextElement.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) this.target).collectContext.get(key);
                // Job elements are compared by ancestry rather than identity, because the emitting
                // coroutine may run inside scope coroutines nested under the collector's job.
                if (key == Job.Key) {
                    Job job = (Job) collectElement;
                    virtualChild = (Job) contextElement;
                    // Climbs through scope jobs until the collector's job or a non-scope job is reached
                    while (true) {
                        if (virtualChild == null) {
                            break;
                        }
                        if (virtualChild == job || !(virtualChild instanceof ScopeCoroutine)) {
                            break;
                        }
                        ChildHandle parentLink = ((JobSupport) virtualChild).getParentHandle$kotlinx_coroutines_core();
                        if (parentLink != null) {
                            virtualChild = parentLink.getParent();
                            continue;
                        }
                        virtualChild = null;
                    }
                    // Example: if the emitter's job is a scope coroutine whose parent is the
                    // collector's job, the walk stops at that job and the count rises by one. If
                    // the collector has no job, the walk has to end at null, and the count stays
                    // unchanged.
                    if (virtualChild == job) {
                        if (job != null) {
                            i = intValue + 1;
                        } else {
                            i = intValue;
                        }
                    } else {
                        // Reached when the walk ends at some job other than the collector's, which
                        // means the emission came from another coroutine.
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + virtualChild + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                } else if (contextElement == collectElement) {
                    // Elements other than Job count only when they are the same instance in both
                    // contexts.
                    i = intValue + 1;
                } else {
                    // Integer.MIN_VALUE keeps the total far below zero, so adding one for each
                    // later element cannot bring it back to a real count.
                    i = Integer.MIN_VALUE;
                }
                return Integer.valueOf(i);
        }
    }
}
