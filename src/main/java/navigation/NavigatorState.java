package navigation;

/** Navigation's NavigatorState, under the name that the merged lambdas in app.settings cast to. */
public abstract class NavigatorState extends androidx.navigation.NavigatorState {
}
