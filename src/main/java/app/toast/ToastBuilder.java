package app.toast;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An in-app toast being put together: contentView sits in container, stays for durationMillis and
 * reports a tap to clickListener (see TouchDismissListener).
 */
public final class ToastBuilder {
    public final FrameLayout container;
    public View contentView;
    public long durationMillis;
    public View.OnClickListener clickListener;

    public ToastBuilder(Context context) {
        // Created with the builder; TouchDismissListener later removes contentView from this
        // container on a tap.
        container = new FrameLayout(context);
    }
}
