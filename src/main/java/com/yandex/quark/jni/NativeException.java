package com.yandex.quark.jni;

/**
 * Thrown by native methods when the native call fails; the message comes from native code.
 */
public class NativeException extends Exception {
    /** The error code the failure came with; 0 when it came with none. */
    public final int code;

    public NativeException(String message) {
        super(message);
        this.code = 0;
    }

    public NativeException(int code, String message) {
        super(message);
        this.code = code;
    }
}
