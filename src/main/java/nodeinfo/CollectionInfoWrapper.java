package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Collection info of a node (AccessibilityNodeInfoCompat's {@code CollectionInfoCompat}, whose
 * wrapping constructor is not public): rows, columns and selection mode of a list.
 */
public final class CollectionInfoWrapper {
    public final AccessibilityNodeInfo.CollectionInfo info;

    /**
     * info is held as passed; setCollectionInfo hands it to the platform node unchanged.
     */
    public CollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo info) {
        this.info = info;
    }
}
