/*
 * Manages capabilities and listeners on the native object at nativePtr's address. Each public
 * method passes that address, plus any proxy, listener, id or second address, to a private native
 * method. It wraps what comes back in Subscription: a NativeSharedPtr, a list of ids, or
 * Unit.INSTANCE when native code returns nothing. A NativeException is caught and returned as a
 * Failure2 holding an InitError. Other exceptions pass through.
 */
package com.yandex.quark.jni.endpoint;

import com.yandex.quark.jni.NativeException;
import com.yandex.quark.jni.capability.JniCapabilityProxy;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import java.util.List;

import unnamed.DeserializeResult;
import unnamed.Failure2;
import unnamed.InitError;
import unnamed.Subscription;
import kotlin.Unit;

@SuppressWarnings("KotlinInternalInJava")
class JniEndpointNativeMethods implements JniEndpointNativeMethodsApi {

    public JniEndpointNativeMethods() {}

    @Override
    public DeserializeResult addCapability(final NativeSharedPtr nativePtr, final JniCapabilityProxy proxy) {
        try {
            // proxy.getId() is read in Java before the native call, so native code receives both
            // the proxy and its id. If getId throws, the exception is not caught here.
            final NativeSharedPtr result = nativeAddCapability(nativePtr.address, proxy, proxy.getId());
            return new Subscription(result);
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult addListener(final NativeSharedPtr nativePtr, final JniEndpointListener listener) {
        try {
            // The listener is handed to native code as is, and the returned NativeSharedPtr is
            // wrapped without any check.
            return new Subscription(nativeAddListener(nativePtr.address, listener));
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult removeCapability(final NativeSharedPtr nativePtr, final NativeSharedPtr capabilityNativePtr) {
        try {
            // Only the capability's raw address is passed, so removal depends on that address
            // matching what native code holds.
            nativeRemoveCapability(nativePtr.address, capabilityNativePtr.address);
            return new Subscription(Unit.INSTANCE);
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult getCapabilityIds(final NativeSharedPtr nativePtr) {
        try {
            // The list is wrapped exactly as returned, with no null-to-empty replacement like the
            // one in extractSupportedDirectives.
            return new Subscription(nativeGetCapabilityIds(nativePtr.address));
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    @Override
    public DeserializeResult findCapabilityById(final NativeSharedPtr nativePtr, final String id) {
        try {
            // Whatever NativeSharedPtr the native lookup returns, null included, is wrapped in
            // Subscription without a check.
            return new Subscription(nativeFindCapabilityById(nativePtr.address, id));
        } catch (final NativeException nativeException) {
            return new Failure2(new InitError(nativeException));
        }
    }

    private native NativeSharedPtr nativeAddCapability(final long address,
                                                       final JniCapabilityProxy proxy,
                                                       final String proxyId) throws NativeException;

    private native NativeSharedPtr nativeAddListener(final long address,
                                                     final JniEndpointListener listener) throws NativeException;

    private native void nativeRemoveCapability(final long address, final long capabilityAddress) throws NativeException;

    private native List<String> nativeGetCapabilityIds(final long address) throws NativeException;

    private native NativeSharedPtr nativeFindCapabilityById(final long address, final String id) throws NativeException;
}
