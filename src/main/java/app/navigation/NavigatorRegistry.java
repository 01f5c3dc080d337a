package app.navigation;

import java.util.LinkedHashMap;

/**
 * The names of navigators by their class, read once from each class's Navigator.Name annotation
 * (Navigation's NavigatorProvider keeps its own such map private).
 */
public final class NavigatorRegistry {
    /**
     * Static and linked: it lives for the process and keeps insertion order.
     */
    public static final LinkedHashMap namesByClass = new LinkedHashMap();

    private NavigatorRegistry() {
    }
}
