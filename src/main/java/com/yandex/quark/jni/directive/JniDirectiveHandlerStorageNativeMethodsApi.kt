/*
 * Declares the native calls behind JniDirectiveHandlerStorage. Adding a handler proxy returns a
 * pointer to it, and that pointer is what removal takes. create supplies the default
 * implementation.
 */
package com.yandex.quark.jni.directive

import com.yandex.quark.jni.capability.JniDirectiveHandlerProxy
import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.DeserializeResult
import unnamed.InitError

interface JniDirectiveHandlerStorageNativeMethodsApi {
    fun addDirectiveHandler(
        storagePtr: NativeSharedPtr,
        directiveHandler: JniDirectiveHandlerProxy,
    ): DeserializeResult<InitError, NativeSharedPtr>
    
    fun removeDirectiveHandler(
        storagePtr: NativeSharedPtr,
        directiveHandlerPtr: NativeSharedPtr,
    ): DeserializeResult<InitError, Unit>
    
    companion object {
        fun create(): JniDirectiveHandlerStorageNativeMethodsApi =
            JniDirectiveHandlerStorageNativeMethods()
    }
}
