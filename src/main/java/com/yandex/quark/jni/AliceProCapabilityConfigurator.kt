/*
 * Declares configuring the Alice Pro capability from an AliceProCapabilityConfig; the default
 * factory builds the internal implementation, which forwards each call to native methods bound to
 * the given pointer.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

import unnamed.DeserializeResult

interface AliceProCapabilityConfigurator {
    fun configureAliceProCapability(config: AliceProCapabilityConfig): DeserializeResult<*, *>

    companion object {
        fun default(
            quarkNativeMethodsApi: QuarkNativeMethodsApi,
            quarkNativePtr: NativeSharedPtr
        ): AliceProCapabilityConfigurator =
            DefaultAliceProCapabilityConfigurator(
                quarkNativeMethodsApi = quarkNativeMethodsApi,
                quarkNativePtr = quarkNativePtr
            )
    }
}
