/*
 * Implements the web socket API by delegating the two native steps to a QuarkNativeMethodsApi.
 * `setWebSocketClientFactory` first creates the builder; then, only for a QuarkImpl, it reads the
 * initialization context and attaches the builder's address to the context's address. Each failure
 * short-circuits into Failure with an InitError, either forwarded from native code or built here
 * as a NativeException with code -1.
 */
package com.yandex.quark.jni

import com.yandex.quark.jni.network.JniWebSocketClientFactory
import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.Failure2 as Failure
import unnamed.InitError
import unnamed.Quark
import unnamed.QuarkImpl
import com.yandex.quark.utils.Result
import unnamed.Subscription as Success

public class QuarkWebSocketApiImpl : QuarkWebSocketApi {
    /**
     * Each instance owns its own native methods object from the companion factory.
     */
    private val nativeMethods = QuarkNativeMethodsApi.create()

    override fun setWebSocketClientFactory(
        quark: Quark,
        factory: JniWebSocketClientFactory
    ): Result<Unit, InitError> {
        // The builder is created before the Quark type is checked, so even a non-QuarkImpl
        // instance causes one builder to be created before the failure is returned.
        return when (val creationResult = createWebSocketBuilderFromFactory(factory)) {
            is Success -> {
                val pWebSocketBuilder = creationResult.value

                val quarkImpl = quark as? QuarkImpl
                if (quarkImpl != null) {
                    // Re-wraps the context result to keep only its nullable pointer, so the branch
                    // below decides on that pointer alone.
                    val initializationContextResult = when (
                        val contextResult = quarkImpl.quarkNative.initializationContext
                    ) {
                        is Success -> Success(contextResult.value.pointer)
                        is Failure -> Failure(contextResult.error)
                    }

                    when (initializationContextResult) {
                        is Success -> {
                            // A Success whose pointer is null skips this return and falls through
                            // to the same failure as a non-QuarkImpl instance.
                            initializationContextResult.value?.let {
                                return setWebSocketBuilder(it.address, pWebSocketBuilder.address)
                            }
                        }
                        is Failure -> return Failure(initializationContextResult.error)
                    }
                }

                // Reached when the instance exposes no native pointer.
                Failure(
                    InitError(
                        NativeException(-1, "Quark instance does not support native pointer access")
                    )
                )
            }
            is Failure -> Failure(creationResult.error)
        }
    }

    override fun setWebSocketBuilder(
        quarkPtr: Long,
        webSocketBuilderPtr: Long
    ): Result<Unit, InitError> {
        return nativeMethods.setWebSocketBuilder(
            quarkPtr,
            webSocketBuilderPtr
        )
    }

    override fun createWebSocketBuilderFromFactory(
        factory: JniWebSocketClientFactory
    ): Result<NativeSharedPtr, InitError> {
        return nativeMethods.createWebSocketBuilderFromFactory(factory)
    }
}
