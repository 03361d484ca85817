/*
 * Wraps a platform AccessibilityNodeInfo.CollectionInfo as an untyped Object, and EMPTY wraps
 * null.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoCompat {
    public static final CollectionInfoCompat EMPTY = new CollectionInfoCompat(null);
    public Object info;

    public CollectionInfoCompat() {
    }

    public CollectionInfoCompat(Object obj) {
        this.info = obj;
    }

    public static CollectionInfoCompat obtain(int i, int i2, int i3) {
        // The third argument becomes the selection mode, and the hierarchical flag is always
        // false.
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3));
    }
}
