package p1;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Navigation host controller state: lifecycle owner (n) and its observer (r), view model (o), back
 * queue (g), restored navigator state (d) and back stack (e), back-stack ids (l) and states (m),
 * deep-link flag (f), graph inflater (B). n(graph, args) sets the graph.
 */
public class h0_2 extends u_2 {
    public LifecycleOwner n;
    public final LifecycleObserver r = (LifecycleEventObserver) (source, event) -> { };
    public v o;
    public final List<Object> g = new ArrayList<>();
    public Bundle d;
    public Parcelable[] e;
    public final Map<Integer, String> l = new LinkedHashMap<>();
    public final Map<String, kotlin.collections.ArrayDeque<k_2>> m = new LinkedHashMap<>();
    public boolean f;
    /**
     * Built on first get(), after the super constructor has set a and u; LazyKt.lazy's default
     * mode makes that first build thread-safe.
     */
    public final Lazy<i0_2> B = LazyKt.lazy(() -> new i0_2(a, u));
    public Object graph;
    public Bundle startArgs;

    public h0_2(Context context) {
        super(context);
    }

    /**
     * Only records the graph and arguments; a second call replaces both.
     */
    public void n(Object graph, Bundle args) {
        this.graph = graph;
        this.startArgs = args;
    }
}
