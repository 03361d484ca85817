/*
 * Registers and removes directive handlers on the native object whose address comes from
 * nativePtr. Both methods pass raw addresses to native code and report success in Subscription.
 * Adding returns the NativeSharedPtr made by native code, while removing returns Unit.INSTANCE. A
 * NativeException becomes a Failure2 holding an InitError.
 */
package com.yandex.quark.jni.directive;

import com.yandex.quark.jni.NativeException;
import com.yandex.quark.jni.capability.JniDirectiveHandlerProxy;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import unnamed.DeserializeResult;
import unnamed.Failure2;
import unnamed.InitError;
import unnamed.Subscription;
import kotlin.Unit;

class JniDirectiveHandlerStorageNativeMethods implements JniDirectiveHandlerStorageNativeMethodsApi {

    public JniDirectiveHandlerStorageNativeMethods() {}

    @Override
    public DeserializeResult addDirectiveHandler(NativeSharedPtr nativePtr, JniDirectiveHandlerProxy handler) {
        try {
            // The proxy object itself is handed to native code, and the returned NativeSharedPtr
            // goes back to the caller unchanged.
            NativeSharedPtr result = nativeAddDirectiveHandler(nativePtr.address, handler);
            return new Subscription(result);
        } catch (NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult removeDirectiveHandler(NativeSharedPtr nativePtr, NativeSharedPtr handlerNativePtr) {
        try {
            // Only the two raw addresses are passed to native code. A null handlerNativePtr throws
            // NullPointerException before any native code runs, and that exception is not caught
            // here.
            nativeRemoveDirectiveHandler(nativePtr.address, handlerNativePtr.address);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    private native NativeSharedPtr nativeAddDirectiveHandler(long address, JniDirectiveHandlerProxy handler) throws NativeException;
    private native void nativeRemoveDirectiveHandler(long address, long handlerAddress) throws NativeException;
}
