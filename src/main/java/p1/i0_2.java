package p1;

import android.content.Context;

/** Navigation-graph inflater; b() gives the graph for a graph resource id (kept as that id here). */
public final class i0_2 {
    public final Context context;
    public final NavigatorProvider provider;

    public i0_2(Context context, NavigatorProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    /**
     * Ignores context and provider and returns graphResId boxed as an Integer.
     */
    public Object b(int graphResId) {
        return graphResId;
    }
}
