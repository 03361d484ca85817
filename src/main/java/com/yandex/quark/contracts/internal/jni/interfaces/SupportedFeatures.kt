/*
 * Declares adding and removing a supported feature, each returning a DeserializeResult whose type
 * arguments are left open.
 */
package com.yandex.quark.contracts.internal.jni.interfaces

import unnamed.DeserializeResult
import unnamed.SupportedFeature

interface SupportedFeatures {
    fun addSupportedFeature(feature: SupportedFeature): DeserializeResult<*, *>

    fun removeSupportedFeature(feature: SupportedFeature): DeserializeResult<*, *>
}
