package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

/**
 * Native calls of the streaming handler. Every call passes the address of the shared pointer given
 * at construction, so that pointer must stay valid while this object is used.
 */
internal class JniStreamingHandlerNativeMethods(
    private val quarkNativeSharedPtr: NativeSharedPtr,
) : StreamingHandlerNativeMethodsApi {

    override fun setAutoComplete(enabled: Boolean) {
        nativeSetAutoComplete(quarkNativeSharedPtr.address, enabled)
    }

    override fun onHandleStreamingResponseCompleted(requestId: String) {
        nativeOnHandleStreamingResponseCompleted(quarkNativeSharedPtr.address, requestId)
    }

    private external fun nativeSetAutoComplete(address: Long, enabled: Boolean)

    private external fun nativeOnHandleStreamingResponseCompleted(address: Long, requestId: String)
}
