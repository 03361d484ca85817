/*
 * Native operations on one IO capability. Each is addressed by the capability's NativeSharedPtr
 * and returns an untyped DeserializeResult, which the caller must check for success or failure.
 */
package com.yandex.quark.jni.capability

import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.DeserializeResult

/**
 * Native calls on an IO capability, by the capability's shared pointer. The default instance comes
 * from default().
 */
interface IoCapabilityNativeMethodsApi {
    fun addCapabilityListener(capabilityNativePtr: NativeSharedPtr, listener: IoCapabilityListener): DeserializeResult<*, *>

    fun extractCapabilityId(capabilityNativePtr: NativeSharedPtr): DeserializeResult<*, *>

    fun extractCurrentState(capabilityNativePtr: NativeSharedPtr): DeserializeResult<*, *>

    fun extractDirectiveHandlerName(capabilityNativePtr: NativeSharedPtr): DeserializeResult<*, *>

    fun extractSupportedDirectives(capabilityNativePtr: NativeSharedPtr): DeserializeResult<*, *>

    /**
     * The two directive calls differ only in the form of the argument, bytes here and a string in
     * the JSON variant; both are routed by directiveHandlerName.
     */
    fun handleBinaryDirective(
        capabilityNativePtr: NativeSharedPtr,
        directiveHandlerName: String,
        argument: ByteArray
    ): DeserializeResult<*, *>

    fun handleJsonDirective(
        capabilityNativePtr: NativeSharedPtr,
        directiveHandlerName: String,
        argument: String
    ): DeserializeResult<*, *>

    companion object {
        // Builds a new IoCapabilityNativeMethods on every call instead of returning a shared
        // instance.
        fun default(): IoCapabilityNativeMethodsApi = IoCapabilityNativeMethods()
    }
}
