/*
 * Implements AliceProCapabilityConfigurator by passing each config, with the address of the
 * pointer it was built with, to QuarkNativeMethodsApi and returning that result unchanged.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

import unnamed.DeserializeResult

internal class DefaultAliceProCapabilityConfigurator(
    private val quarkNativeMethodsApi: QuarkNativeMethodsApi,
    private val quarkNativePtr: NativeSharedPtr,
) : AliceProCapabilityConfigurator {
    override fun configureAliceProCapability(config: AliceProCapabilityConfig): DeserializeResult<*, *> {
        return quarkNativeMethodsApi.configureAliceProCapability(quarkNativePtr.address, config)
    }
}
