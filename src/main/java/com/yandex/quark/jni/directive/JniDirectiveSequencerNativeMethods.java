/*
 * Forwards listener registration and directive completion to the native object at nativePtr's
 * address. Three methods return a DeserializeResult: Subscription on success, or Failure2 with an
 * InitError when native code throws NativeException. removeListener is the exception: it returns
 * nothing and converts no errors, because its native method declares no NativeException. No
 * Java-side state is kept between calls.
 */
package com.yandex.quark.jni.directive;

import com.yandex.quark.jni.NativeException;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import unnamed.DeserializeResult;
import unnamed.Failure2;
import unnamed.InitError;
import unnamed.Subscription;
import kotlin.Unit;

@SuppressWarnings("KotlinInternalInJava")
class JniDirectiveSequencerNativeMethods implements JniDirectiveSequencerNativeMethodsApi {

    public JniDirectiveSequencerNativeMethods() {}

    @Override
    public DeserializeResult addListener(final NativeSharedPtr nativePtr, final JniDirectiveSequencerListener listener) {
        try {
            // The returned NativeSharedPtr is what a caller holds for this registration, and the
            // caller gets it inside Subscription.
            final NativeSharedPtr result = nativeAddListener(nativePtr.address, listener);
            return new Subscription(result);
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult completeDirective(final NativeSharedPtr nativePtr,
                                                        final byte[] directiveUiid,
                                                        final int status) {
        try {
            // The id bytes and the integer status go to native code unchanged. The meaning of each
            // status value is defined on the native side.
            nativeCompleteDirective(nativePtr.address, directiveUiid, status);
            return new Subscription(Unit.INSTANCE);
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult completeDirectiveWithFollowUps(final NativeSharedPtr nativePtr,
                                                                     final byte[] directiveUiid,
                                                                     final byte[][] followUps) {
        try {
            // Each element of followUps is one byte array and is forwarded without inspection. The
            // native side names this parameter serializedFollowUps.
            nativeCompleteDirectiveWithFollowUps(nativePtr.address, directiveUiid, followUps);
            return new Subscription(Unit.INSTANCE);
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public void removeListener(final NativeSharedPtr nativePtr, final NativeSharedPtr listenerNativePtr) {
        // Has no try/catch and no result value. Any runtime exception, including a
        // NullPointerException from a null argument, goes straight to the caller.
        nativeRemoveListener(nativePtr.address, listenerNativePtr.address);
    }

    /**
     * Each native method takes the sequencer address as a long. Only nativeRemoveListener lacks a
     * throws NativeException clause.
     */
    private native NativeSharedPtr nativeAddListener(final long address,
                                                     final JniDirectiveSequencerListener listener) throws NativeException;

    private native void nativeRemoveListener(final long address,
                                             final long listenerAddress);

    private native void nativeCompleteDirective(final long address,
                                                final byte[] directiveUiid,
                                                final int status) throws NativeException;

    private native void nativeCompleteDirectiveWithFollowUps(final long address,
                                                             final byte[] directiveUiid,
                                                             final byte[][] serializedFollowUps) throws NativeException;
}
