/*
 * Lets Java code drive a capability object held in native memory. Each public method reads the raw
 * address from the given NativeSharedPtr, calls the matching private native method with it, and
 * returns a DeserializeResult. A normal return is wrapped in Subscription. A NativeException is
 * caught and returned as a Failure2 holding an InitError, so native failures reach the caller as
 * values rather than exceptions. Any other exception is not caught, such as a NullPointerException
 * from a null pointer argument.
 */
package com.yandex.quark.jni.capability;

import com.yandex.quark.jni.NativeException;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import java.util.Collections;
import java.util.List;

import unnamed.DeserializeResult;
import unnamed.Failure2;
import unnamed.InitError;
import unnamed.Subscription;
import kotlin.Unit;

/**
 * The class has no fields, so calls share no Java-side state and each result depends only on the
 * arguments passed in.
 */
@SuppressWarnings("KotlinInternalInJava")
class IoCapabilityNativeMethods implements IoCapabilityNativeMethodsApi {

    public IoCapabilityNativeMethods() {}

    @Override
    public DeserializeResult addCapabilityListener(NativeSharedPtr capabilityNativePtr, IoCapabilityListener listener) {
        try {
            // The listener object goes to native code unchanged, and the caller receives the
            // NativeSharedPtr that the native call returns, wrapped in Subscription.
            return new Subscription(addCapabilityListener(capabilityNativePtr.address, listener));
        } catch (final NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public DeserializeResult extractCapabilityId(NativeSharedPtr capabilityNativePtr) {
        try {
            return new Subscription(extractCapabilityId(capabilityNativePtr.address));
        } catch (final NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public DeserializeResult extractCurrentState(NativeSharedPtr capabilityNativePtr) {
        try {
            return new Subscription(extractCurrentState(capabilityNativePtr.address));
        } catch (final NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public DeserializeResult extractDirectiveHandlerName(NativeSharedPtr capabilityNativePtr) {
        try {
            return new Subscription(extractDirectiveHandlerName(capabilityNativePtr.address));
        } catch (final NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public DeserializeResult extractSupportedDirectives(NativeSharedPtr capabilityNativePtr) {
        try {
            // A null list from native code is replaced by an empty immutable list, so a successful
            // result here never carries null. The other extract methods wrap their native value
            // without such a check.
            List<String> result = extractSupportedDirectives(capabilityNativePtr.address);
            if (result == null) {
                result = Collections.emptyList();
            }
            return new Subscription(result);
        } catch (final NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public DeserializeResult handleBinaryDirective(NativeSharedPtr capabilityNativePtr,
                                                            String directiveHandlerName,
                                                            byte[] argument) {
        try {
            // The handler name and argument bytes are forwarded exactly as given, and no checks
            // happen on the Java side.
            handleBinaryDirective(capabilityNativePtr.address, directiveHandlerName, argument);
            // The native call returns nothing, so success is reported with Unit.INSTANCE.
            return new Subscription(Unit.INSTANCE);
        } catch (final NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public DeserializeResult handleJsonDirective(NativeSharedPtr capabilityNativePtr,
                                                            String directiveHandlerName,
                                                            String argument) {
        try {
            // Works like handleBinaryDirective, except that the argument crosses into native code
            // as a String instead of a byte array.
            handleJsonDirective(capabilityNativePtr.address, directiveHandlerName, argument);
            return new Subscription(Unit.INSTANCE);
        } catch (final NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    /**
     * Every native method here takes the capability address as a plain long and reports failure by
     * throwing NativeException, which the public wrappers above turn into Failure2.
     */
    private native NativeSharedPtr addCapabilityListener(long capabilityNativePtr, IoCapabilityListener listener) throws NativeException;
    private native String extractCapabilityId(long capabilityNativePtr) throws NativeException;
    private native byte[] extractCurrentState(long capabilityNativePtr) throws NativeException;
    private native String extractDirectiveHandlerName(long capabilityNativePtr) throws NativeException;
    private native List<String> extractSupportedDirectives(long capabilityNativePtr) throws NativeException;
    private native void handleBinaryDirective(long capabilityNativePtr, String directiveHandlerName, byte[] argument) throws NativeException;
    private native void handleJsonDirective(long capabilityNativePtr, String directiveHandlerName, String argument) throws NativeException;
}
