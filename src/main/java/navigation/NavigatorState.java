package navigation;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A navigator's entries whose transitions are still running; markTransitionComplete() takes one out. */
public class NavigatorState {
    public final MutableStateFlow<Set<BackStackEntry>> transitionsInProgress =
            StateFlowKt.MutableStateFlow(new LinkedHashSet<>());

    public void markTransitionComplete(BackStackEntry entry) {
        Set<BackStackEntry> remaining = new LinkedHashSet<>(transitionsInProgress.getValue());
        remaining.remove(entry);
        transitionsInProgress.setValue(remaining);
    }
}
