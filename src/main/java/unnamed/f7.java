package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/**
 * AccessibilityActionCompat's standard actions under the short names the copied accessibility
 * helpers read: e is the click action.
 */
public final class f7 {
    public static final AccessibilityActionCompat e = AccessibilityActionCompat.ACTION_CLICK;

    private f7() {
    }
}
