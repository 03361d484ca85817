package com.yandex.quark.capability

import unnamed.CapabilityEvent

/**
 * Receives capability state changes and events, both delivered as CapabilityEvent.
 */
interface CapabilityListener {
    fun onStateChanged(newState: CapabilityEvent)

    fun onEvent(event: CapabilityEvent)
}
