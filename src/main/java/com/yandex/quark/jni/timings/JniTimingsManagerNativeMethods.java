/*
 * Starts a named timeline on the native object at nativePtr's address. It returns the
 * NativeSharedPtr from native code inside Subscription, or a Failure2 with an InitError when
 * native code throws NativeException.
 */
package com.yandex.quark.jni.timings;

import com.yandex.quark.jni.NativeException;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import unnamed.DeserializeResult;
import unnamed.Failure2;
import unnamed.InitError;
import unnamed.Subscription;

@SuppressWarnings("KotlinInternalInJava")
class JniTimingsManagerNativeMethods implements JniTimingsManagerNativeMethodsApi {

    public JniTimingsManagerNativeMethods() {}

    @Override
    public DeserializeResult startTimeline(final NativeSharedPtr nativePtr, final String name) {
        try {
            // The name is forwarded unchecked, and this class keeps no state between calls.
            final NativeSharedPtr result = nativeStartTimeline(nativePtr.address, name);
            return new Subscription(result);
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    private native NativeSharedPtr nativeStartTimeline(final long address, final String name) throws NativeException;
}
