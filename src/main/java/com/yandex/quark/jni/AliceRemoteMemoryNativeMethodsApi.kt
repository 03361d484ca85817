/*
 * Declares native calls for Alice remote memory: one turns an ARPC client pointer into a manager
 * pointer, and three take a pointer to query, set or delete memory, failing with NativeException.
 */
package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

import unnamed.DeserializeResult

interface AliceRemoteMemoryNativeMethodsApi {

    fun createAliceRemoteMemoryManagerPointer(arpcClientPointer: NativeSharedPtr): NativeSharedPtr
    fun isAliceMemoryEnabled(pointer: NativeSharedPtr): DeserializeResult<NativeException, Boolean>
    fun setAliceMemoryEnabled(pointer: NativeSharedPtr, enabled: Boolean): DeserializeResult<NativeException, Unit>
    fun deleteAliceMemory(pointer: NativeSharedPtr): DeserializeResult<NativeException, Unit>

    companion object {
        fun create(): AliceRemoteMemoryNativeMethodsApi = AliceRemoteMemoryNativeMethods()
    }
}
