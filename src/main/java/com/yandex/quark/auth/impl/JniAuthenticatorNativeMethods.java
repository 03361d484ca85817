/*
 * Forwards authentication actions to native code through the address held by one NativeSharedPtr.
 * provideAccountInfo and revokeAccountInfo wrap the caller's Callback4 in a
 * JniAuthenticatorActionCompletionListener before making the native call. setAuthObserver passes
 * the observer straight through and returns the NativeSharedPtr that the native side hands back.
 */
package com.yandex.quark.auth.impl;

import com.yandex.quark.auth.AuthObserver;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import unnamed.Callback4;

public class JniAuthenticatorNativeMethods {
    /**
     * Every public method reads this pointer's address at the moment of the call.
     */
    private final NativeSharedPtr quarkNativePtr;

    public JniAuthenticatorNativeMethods(NativeSharedPtr nativeSharedPtr) {
        this.quarkNativePtr = nativeSharedPtr;
    }

    private native void nativeProvideAccountInfoAsync(long address, String account, String credentials, JniAuthenticatorActionCompletionListener listener);

    private native void nativeRevokeAccountInfoAsync(long address, JniAuthenticatorActionCompletionListener listener);

    private native NativeSharedPtr nativeSetAuthObserver(long address, AuthObserver authObserver);

    private JniAuthenticatorActionCompletionListener wrapListenerForJni(Callback4 callback) {
        // A new wrapper is made on each call, so each request carries its own listener.
        return new JniAuthenticatorActionCompletionListener(callback);
    }

    public void provideAccountInfo(String account, String credentials, Callback4 callback) {
        nativeProvideAccountInfoAsync(this.quarkNativePtr.address, account, credentials, wrapListenerForJni(callback));
    }

    public void revokeAccountInfo(Callback4 callback) {
        nativeRevokeAccountInfoAsync(this.quarkNativePtr.address, wrapListenerForJni(callback));
    }

    public NativeSharedPtr setAuthObserver(AuthObserver authObserver) {
        return nativeSetAuthObserver(this.quarkNativePtr.address, authObserver);
    }
}
