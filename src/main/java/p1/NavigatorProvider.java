package p1;

import java.util.LinkedHashMap;
import java.util.Map;

/** The navigators of a controller, by name; a() adds one and returns the one it replaced. */
public final class NavigatorProvider {
    public final Map<String, Navigator> navigators = new LinkedHashMap<>();

    public Navigator a(Navigator navigator) {
        // Returns null for a new name; a replaced name keeps its place in iteration order.
        return navigators.put(navigator.name(), navigator);
    }
}
