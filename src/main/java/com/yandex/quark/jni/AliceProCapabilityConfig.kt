/*
 * Immutable value holding the single flag passed to configureAliceProCapability.
 */
package com.yandex.quark.jni

data class AliceProCapabilityConfig(
    val canOpenPurchaseScreen: Boolean,
)
