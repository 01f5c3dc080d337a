package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** {@link AccessibilityNodeInfoCompat} around a node, as {@code AccessibilityNodeInfoCompat.wrap} makes it. */
public class AccessibilityNodeWrapper extends AccessibilityNodeInfoCompat {
    /**
     * The suppression covers the deprecated superclass constructor this call reaches.
     */
    @SuppressWarnings("deprecation")
    public AccessibilityNodeWrapper(AccessibilityNodeInfo info) {
        super(info);
    }

    /** Sets the node's collection info to the wrapped one. */
    public void setCollectionInfo(CollectionInfoWrapper collectionInfo) {
        // Goes through unwrap() because the platform node, not the compat wrapper, takes the
        // platform CollectionInfo.
        unwrap().setCollectionInfo(collectionInfo.info);
    }
}
