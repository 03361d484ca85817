/*
 * Reports a failed connection to the biometric module, from a message, a cause, both, or a fixed
 * default text.
 */
package com.yandex.passport.api.exception;

public final class BiometricConnectionException extends PassportException {
    public BiometricConnectionException(String message) {
        super(message);
    }

    public BiometricConnectionException(Throwable cause) {
        super(cause);
    }

    public BiometricConnectionException(String message, Throwable cause) {
        super(message, cause);
    }

    public BiometricConnectionException() {
        super("Connection error to :passport-biometric module");
    }

    /**
     * The variant argument does not reach the message.
     */
    public BiometricConnectionException(String message, int variant) {
        super(message);
    }

    public BiometricConnectionException(Throwable cause, int variant) {
        super(cause);
    }
}
