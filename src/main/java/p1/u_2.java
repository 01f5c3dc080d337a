package p1;

import android.content.Context;

/** The navigation controller's context (a) and navigator provider (u). */
public class u_2 {
    public final Context a;
    /**
     * Each controller gets its own provider, created with it and never replaced.
     */
    public final NavigatorProvider u = new NavigatorProvider();

    public u_2(Context context) {
        this.a = context;
    }
}
