/*
 * Bridges the Alice Pro capability API to native code. addListener wraps its native call: a
 * NativeException becomes a Failure2 holding an InitError, and success becomes a Subscription
 * holding the listener's native pointer. checkSubscription and removeListener forward directly, so
 * their failures reach the caller.
 */
package com.yandex.quark.jni;

import com.yandex.quark.utils.jni.NativeSharedPtr;

import unnamed.Failure2;
import unnamed.Subscription;
import unnamed.DeserializeResult;
import unnamed.InitError;

class JniAliceProCapabilityNativeMethods implements JniAliceProCapabilityNativeMethodsApi {
    private native NativeSharedPtr nativeAddListener(long address, JniAliceProCapabilityListener listener);

    private native void nativeCheckSubscription(long address);

    private native void nativeRemoveListener(long address, long listenerId);

    public JniAliceProCapabilityNativeMethods() {
    }

    @Override
    public DeserializeResult addListener(long address, JniAliceProCapabilityListener jniAliceProCapabilityListener) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            return new Subscription(nativeAddListener(address, jniAliceProCapabilityListener));
        } catch (NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public void checkSubscription(long address) {
        nativeCheckSubscription(address);
    }

    @Override
    public void removeListener(long address, long listenerId) {
        // Passes the listener id through unchanged, with no check that it was returned by
        // addListener.
        nativeRemoveListener(address, listenerId);
    }
}
