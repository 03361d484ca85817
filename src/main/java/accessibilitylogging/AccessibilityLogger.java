package accessibilitylogging;

import android.view.accessibility.AccessibilityManager;

/**
 * Reports the accessibility state; it listens to the system accessibility service for changes of
 * the accessibility and touch exploration states.
 */
public interface AccessibilityLogger extends AccessibilityManager.AccessibilityStateChangeListener,
        AccessibilityManager.TouchExplorationStateChangeListener {
    /** The system accessibility service, or null when there is none. */
    AccessibilityManager getAccessibilityManager();

    /** Reports the current state. */
    void reportState();
}
