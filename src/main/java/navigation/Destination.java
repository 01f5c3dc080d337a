package navigation;

import androidx.navigation.NavDestination;

/** Navigation's NavDestination, under the name that the merged lambdas in app.settings cast to. */
public class Destination extends NavDestination {
    public Destination(String navigatorName) {
        // navigatorName picks the navigator that handles this destination.
        super(navigatorName);
    }
}
