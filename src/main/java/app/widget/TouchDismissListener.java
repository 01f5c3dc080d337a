package app.widget;

import android.view.MotionEvent;
import android.view.View;

import app.toast.ToastBuilder;

/**
 * Touch listener on a toast's content: lifting the finger passes the tap to the toast's
 * clickListener and takes the content off its container. The int is the caller's variant and does
 * not change this.
 */
public final class TouchDismissListener implements View.OnTouchListener {
    public final ToastBuilder toast;

    public TouchDismissListener(ToastBuilder toast, int variant) {
        // variant is not stored, so every instance behaves the same.
        this.toast = toast;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the lift acts; down and move events are consumed without effect.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (toast.clickListener != null) {
                toast.clickListener.onClick(view);
            }
            toast.container.removeView(toast.contentView);
        }
        // Consuming every event keeps the view's own click handling from running as well.
        return true;
    }
}
