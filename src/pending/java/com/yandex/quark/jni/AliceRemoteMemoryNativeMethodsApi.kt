package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

import unnamed.DeserializeResult

interface AliceRemoteMemoryNativeMethodsApi {

    /**
     * The pointer returned here is the one the other methods take.
     */
    fun createAliceRemoteMemoryManagerPointer(arpcClientPointer: NativeSharedPtr): NativeSharedPtr
    fun isAliceMemoryEnabled(pointer: NativeSharedPtr): DeserializeResult
    fun setAliceMemoryEnabled(pointer: NativeSharedPtr, enabled: Boolean): DeserializeResult
    fun deleteAliceMemory(pointer: NativeSharedPtr): DeserializeResult

    companion object {
        /**
         * Each call builds a new AliceRemoteMemoryNativeMethods instance.
         */
        fun create(): AliceRemoteMemoryNativeMethodsApi = AliceRemoteMemoryNativeMethods()
    }
}
