/*
 * Builds the Bundle that a SavedStateRegistry stores for the target. Kind 3 writes up to three
 * navigation-controller entries, and every other kind treats the target as holding a graph id.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Saved-state providers merged under one name: kind 3 saves a navigation controller's state, kind 4
 * a navigation host fragment's graph id.
 */
public final class g_2 implements SavedStateRegistry.SavedStateProvider {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        // Each entry is written only when present, so a restore finds a missing key rather than a
        // null or a false.
        if (kind == 3) {
            p1.h0_2 controller = (p1.h0_2) target;
            if (controller.d != null) {
                bundle.putBundle("android-support-nav:controller:navigatorState", controller.d);
            }
            if (controller.e != null) {
                bundle.putParcelableArray("android-support-nav:controller:backStack", controller.e);
            }
            if (controller.f) {
                bundle.putBoolean("android-support-nav:controller:deepLinkHandled", true);
            }
        } else {
            int graphId = ((r1.k_2) target).c;
            // A zero id is left out, since Android resource ids are never 0.
            if (graphId != 0) {
                bundle.putInt("android-support-nav:fragment:graphId", graphId);
            }
        }
        return bundle;
    }
}
