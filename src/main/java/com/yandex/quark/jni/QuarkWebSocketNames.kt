package com.yandex.quark.jni

import com.yandex.quark.jni.interfaces.NativeInitContext
import com.yandex.quark.jni.interfaces.QuarkNative
import com.yandex.quark.utils.Result
import unnamed.Failure2
import unnamed.InitError
import unnamed.Subscription

/**
 * The engine's initialization context, read as a property (QuarkWebSocketApiImpl), failing with the
 * InitError the web socket calls return: an error that is not one already (the native call fails
 * with an Int code) goes into its message.
 */
val QuarkNative.initializationContext: Result<NativeInitContext, InitError>
    get() = when (val result = getInitializationContext()) {
        is Subscription -> result
        is Failure2 -> Failure2(
            result.error as? InitError ?: InitError("Failed to get the initialization context: ${result.error}")
        )
    }
