/*
 * Holds the context, the fragment manager and the id of the container view that destinations go
 * into; a NavigatorProvider keys it by its class name.
 */
package r1;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/** Navigator for fragment destinations shown in a container. */
public final class j_2 extends p1.Navigator {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final int containerId;

    public j_2(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }
}
