/*
 * Makes event bus registration idempotent: registering an already registered subscriber, or
 * unregistering one that isn't registered, does nothing instead of reaching the bus.
 */
package ru.yandex.translate.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    @JvmStatic
    fun registerIfNeeded(eventBus: EventBus, subscriber: Any) {
        if (eventBus.isRegistered(subscriber)) return
        eventBus.register(subscriber)
    }

    @JvmStatic
    fun unregisterIfRegistered(eventBus: EventBus, subscriber: Any) {
        if (!eventBus.isRegistered(subscriber)) return
        eventBus.unregister(subscriber)
    }
}
