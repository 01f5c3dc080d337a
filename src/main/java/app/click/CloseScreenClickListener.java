package app.click;

import android.app.Activity;
import android.view.View;

/**
 * Click listeners of the app merged into one class, picked by {@code kind}. Kind 6 is the back
 * arrow of the settings screen: it closes the screen.
 */
public final class CloseScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 6 does anything. For it, target must be an Activity or the cast throws.
        if (kind == 6) {
            ((Activity) target).finish();
        }
    }
}
