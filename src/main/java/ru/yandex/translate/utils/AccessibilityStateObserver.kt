/*
 * Keeps the logger registered for accessibility and touch-exploration state changes while the
 * owner is started. It also reports the current state on each start.
 */
package ru.yandex.translate.utils

import accessibilitylogging.AccessibilityLogger
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AccessibilityStateObserver(
    private val logger: AccessibilityLogger,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // When the manager is null, no listeners are added, but the state is still reported.
        val accessibilityManager: AccessibilityManager? = logger.accessibilityManager
        accessibilityManager?.addAccessibilityStateChangeListener(logger)
        accessibilityManager?.addTouchExplorationStateChangeListener(logger)
        logger.reportState()
    }

    /**
     * Removes the same two listeners added in onStart, so the logger hears no changes while
     * stopped.
     */
    override fun onStop(owner: LifecycleOwner) {
        val accessibilityManager: AccessibilityManager? = logger.accessibilityManager
        accessibilityManager?.removeAccessibilityStateChangeListener(logger)
        accessibilityManager?.removeTouchExplorationStateChangeListener(logger)
    }
}
