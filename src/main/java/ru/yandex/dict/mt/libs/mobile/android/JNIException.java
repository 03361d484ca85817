package ru.yandex.dict.mt.libs.mobile.android;

/**
 * Thrown by the native side when a native constructor fails.
 */
public class JNIException extends Exception {
    public JNIException(String message) {
        super(message);
    }
}
