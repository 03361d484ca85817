/*
 * Checks registration state before registering or unregistering a subscriber on a GreenRobot
 * EventBus, so a repeated call does nothing.
 */
package ru.yandex.mt.events

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    @JvmStatic
    fun registerIfAbsent(eventBus: EventBus, subscriber: Any) {
        // EventBus throws when a subscriber registers twice, so this check lets callers register
        // repeatedly.
        if (eventBus.isRegistered(subscriber))
            return

        eventBus.register(subscriber)
    }

    @JvmStatic
    fun unregisterIfRegistered(eventBus: EventBus, subscriber: Any) {
        if (!eventBus.isRegistered(subscriber))
            return

        eventBus.unregister(subscriber)
    }
}
