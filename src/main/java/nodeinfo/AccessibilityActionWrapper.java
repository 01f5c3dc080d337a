package nodeinfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** An {@link AccessibilityNodeInfoCompat.AccessibilityActionCompat} of a standard action id, with no label. */
public class AccessibilityActionWrapper extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public AccessibilityActionWrapper(int actionId) {
        // actionId should be a standard AccessibilityNodeInfo action id; a null label adds no
        // custom text.
        super(actionId, null);
    }
}
