/*
 * Adapts a QuarkWebSocketApi to QuarkNativeWebSocketClientInitializer by forwarding `initialize`
 * straight to `createWebSocketBuilderFromFactory`, so the caller gets the builder's
 * NativeSharedPtr or the InitError unchanged.
 */
package com.yandex.quark.jni

import com.yandex.quark.jni.interfaces.QuarkNativeWebSocketClientInitializer
import com.yandex.quark.jni.network.JniWebSocketClientFactory
import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.InitError
import com.yandex.quark.utils.Result

public class QuarkNativeWebSocketClientInitializerImpl(
    private val webSocketApi: QuarkWebSocketApi
) : QuarkNativeWebSocketClientInitializer {
    override fun initialize(
        jniWebSocketClientFactory: JniWebSocketClientFactory
    ): Result<NativeSharedPtr, InitError> {
        return webSocketApi.createWebSocketBuilderFromFactory(jniWebSocketClientFactory)
    }
}
