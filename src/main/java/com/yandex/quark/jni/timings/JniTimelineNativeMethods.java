/*
 * Records data on a native timeline at nativePtr's address: string or float metadata, named events
 * with a millisecond time, and a read of the timeline's start timestamp. Every public method
 * forwards to a private native method and returns a DeserializeResult. The result is Subscription
 * on success, or Failure2 with an InitError when native code throws NativeException.
 */
package com.yandex.quark.jni.timings;

import com.yandex.quark.jni.NativeException;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import unnamed.DeserializeResult;
import unnamed.Failure2;
import unnamed.InitError;
import unnamed.Subscription;
import kotlin.Unit;

@SuppressWarnings("KotlinInternalInJava")
class JniTimelineNativeMethods implements JniTimelineNativeMethodsApi {

    public JniTimelineNativeMethods() {}

    @Override
    public DeserializeResult addMeta(final NativeSharedPtr nativePtr, final String key, final String value) {
        try {
            // The String overload of addMeta forwards the key and value unchanged to the String
            // native overload.
            nativeAddMeta(nativePtr.address, key, value);
            return new Subscription(Unit.INSTANCE);
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult addMeta(final NativeSharedPtr nativePtr, final String key, final float value) {
        try {
            // Java picks between the two addMeta overloads by the value's static type. For
            // example, addMeta(ptr, "k", 3) widens the int 3 to 3.0f and lands here, calling the
            // float native overload. A double argument needs an explicit cast to compile.
            nativeAddMeta(nativePtr.address, key, value);
            return new Subscription(Unit.INSTANCE);
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult putEvent(final NativeSharedPtr nativePtr,
                                               final String name,
                                               final long timeInMilliseconds) {
        try {
            // The time is passed as a long count of milliseconds, without conversion or range
            // checks.
            nativePutEvent(nativePtr.address, name, timeInMilliseconds);
            return new Subscription(Unit.INSTANCE);
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult getStartTimestampInMillis(final NativeSharedPtr nativePtr) {
        try {
            // The long from native code is wrapped directly in Subscription.
            return new Subscription(nativeGetStartTimestampInMillis(nativePtr.address));
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    /**
     * The two native addMeta methods differ only in the value's type, and Java binds each to its
     * own native symbol by signature.
     */
    private native void nativeAddMeta(final long address, final String key, final String value) throws NativeException;

    private native void nativeAddMeta(final long address, final String key, final float value) throws NativeException;

    private native void nativePutEvent(final long address,
                                       final String name,
                                       final long timeInMilliseconds) throws NativeException;

    private native long nativeGetStartTimestampInMillis(final long address) throws NativeException;
}
