package com.yandex.quark.capability

import com.squareup.wire.Message

/**
 * Receives capability state changes and events, both delivered as Wire messages.
 */
interface CapabilityListener {
    fun onStateChanged(newState: Message<*, *>)

    fun onEvent(event: Message<*, *>)
}
