/*
 * Keeps a set of badge listeners tied to a lifecycle. Callers add and remove listeners, and an
 * observer registered at construction clears the whole set when the owner is destroyed.
 */
package ru.yandex.translate.ui.controllers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.ListenerSet

class ToolbarBadgesEventsHandlerImpl(lifecycleOwner: LifecycleOwner) : ToolbarBadgesEventsHandler {
    private val listeners = ListenerSet<BadgeEvent>()

    init {
        // The observer is registered once, in the constructor. After onDestroy the set is empty,
        // so a later removeListener finds nothing to remove.
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())
    }

    override fun addListener(listener: BadgeEvent) {
        listeners.add(listener)
    }

    override fun removeListener(listener: BadgeEvent) {
        listeners.remove(listener)
    }

    private inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            listeners.clear()
        }
    }
}
