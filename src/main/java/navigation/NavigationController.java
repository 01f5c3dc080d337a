package navigation;

import android.content.Context;

import androidx.navigation.NavController;

/** Navigation's NavController, under the name that the merged lambdas in app.settings look up in a view tag. */
public class NavigationController extends NavController {
    public NavigationController(Context context) {
        // context is passed to Navigation's NavController unchanged.
        super(context);
    }
}
