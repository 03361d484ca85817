/*
 * Declares web socket setup as two steps: building a native builder from a
 * JniWebSocketClientFactory and attaching its address to a native object.
 * `setWebSocketClientFactory` chains both for a Quark, and `create` returns QuarkWebSocketApiImpl.
 */
package com.yandex.quark.jni

import com.yandex.quark.jni.network.JniWebSocketClientFactory
import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.InitError
import unnamed.Quark
import com.yandex.quark.utils.Result

public interface QuarkWebSocketApi {
    public fun setWebSocketClientFactory(
        quark: Quark,
        factory: JniWebSocketClientFactory
    ): Result<Unit, InitError>

    public fun setWebSocketBuilder(
        quarkPtr: Long, webSocketBuilderPtr: Long
    ): Result<Unit, InitError>

    public fun createWebSocketBuilderFromFactory(
        factory: JniWebSocketClientFactory
    ): Result<NativeSharedPtr, InitError>

    public companion object {
        public fun create(): QuarkWebSocketApi {
            return QuarkWebSocketApiImpl()
        }
    }
}
