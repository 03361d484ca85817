/*
 * Declares the two streaming-handler calls, toggling auto-completion and reporting a finished
 * streaming response by request id. `create` builds JniStreamingHandlerNativeMethods bound to the
 * given core shared pointer.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

public interface StreamingHandlerNativeMethodsApi {
    public fun setAutoComplete(enabled: Boolean)
    public fun onHandleStreamingResponseCompleted(requestId: String)

    public companion object {
        public fun create(quarkNativeSharedPtr: NativeSharedPtr): StreamingHandlerNativeMethodsApi {
            return JniStreamingHandlerNativeMethods(
                quarkNativeSharedPtr = quarkNativeSharedPtr
            )
        }
    }
}
