package app.navigation;

import androidx.navigation.NavType;

/** Navigation's NavType, under the name that app.shape.NavigationUtils checks argument types with. */
public abstract class ArgType<T> extends NavType<T> {
    /**
     * The flag tells Navigation whether this type accepts a null value.
     */
    public ArgType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
