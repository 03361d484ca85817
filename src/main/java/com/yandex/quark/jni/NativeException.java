package com.yandex.quark.jni;

/**
 * Thrown by native methods when the native call fails; the message comes from native code.
 */
public class NativeException extends Exception {
    public NativeException(String message) {
        super(message);
    }
}
