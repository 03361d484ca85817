package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class ViewCompatStore {
    private ViewCompatStore() {
    }

    /** The descendant of view with id, which must exist (ViewCompat.requireViewById). */
    public static View findRequired(View view, int id) {
        return androidx.core.view.ViewCompat.requireViewById(view, id);
    }

    /**
     * Tells accessibility services that an accessibility value of view changed (changeType is an
     * AccessibilityEvent content change type), when a service is on: a live region or a shown pane
     * sends the event itself, a disappearing pane sends a window state change, any other view lets
     * its parent report the subtree change.
     */
    public static void notifyContentChanged(View view, int changeType) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager == null || !accessibilityManager.isEnabled()) {
            return;
        }
        CharSequence paneTitle = Build.VERSION.SDK_INT >= 28 ? view.getAccessibilityPaneTitle() : null;
        boolean isVisiblePane = paneTitle != null && view.isShown() && view.getWindowVisibility() == View.VISIBLE;
        if (view.getAccessibilityLiveRegion() != View.ACCESSIBILITY_LIVE_REGION_NONE || isVisiblePane) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(isVisiblePane ? AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED : AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            if (isVisiblePane) {
                event.getText().add(paneTitle);
                if (view.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
                    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }
            }
            view.sendAccessibilityEventUnchecked(event);
        } else if (changeType == AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            view.onInitializeAccessibilityEvent(event);
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setContentChangeTypes(changeType);
            event.setSource(view);
            view.onPopulateAccessibilityEvent(event);
            event.getText().add(paneTitle);
            accessibilityManager.sendAccessibilityEvent(event);
        } else {
            ViewParent parent = view.getParent();
            if (parent != null) {
                try {
                    parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
                } catch (AbstractMethodError e) {
                    Log.e("ViewCompat", parent.getClass().getSimpleName() + " does not fully implement ViewParent", e);
                }
            }
        }
    }
}
