package viewsupport;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.WeakHashMap;

/**
 * AndroidX's {@link ViewCompat} accessibility calls ({@code removeAccessibilityAction} is
 * ViewCompat's own), with the state-change notice and an unlabelled action replacement.
 */
public class ViewAccessibilityHelper extends ViewCompat {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    /**
     * Tells accessibility services that the view's state changed: a live region sends the event
     * itself, any other view through its parent. Nothing is sent while accessibility is off.
     */
    public static void notifyAccessibilityStateChanged(View view, int changeType) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (!manager.isEnabled()) {
            return;
        }
        // A live region announces its own changes, so the event is sent from the view itself.
        if (view.getAccessibilityLiveRegion() != View.ACCESSIBILITY_LIVE_REGION_NONE) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            view.sendAccessibilityEventUnchecked(event);
        } else if (view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }

    public static void replaceAccessibilityAction(View view,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat action, AccessibilityViewCommand command) {
        // Passes null as the label, so the replacement action has none. The command runs when the
        // action is performed.
        ViewCompat.replaceAccessibilityAction(view, action, null, command);
    }
}
