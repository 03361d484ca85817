package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * The platform's touch exploration state listener, under the name its users give it.
 */
public interface TouchExplorationListener extends AccessibilityManager.TouchExplorationStateChangeListener {
}
