package app.util;

import android.view.View;

/** Small view helpers. */
public final class UiUtils {
    private UiUtils() {
    }

    /** Hides the view and lets it take no space. */
    public static void gone(View view) {
        // GONE rather than INVISIBLE, so the layout closes the gap.
        view.setVisibility(View.GONE);
    }
}
