/*
 * Reports a call that the deprecated API cannot handle, or credentials that were not set for an
 * environment.
 */
package com.yandex.passport.api.exception;

import com.yandex.passport.api.impl.Environment2;

import unnamed.Analytics;

public final class DeprecatedApiException extends PassportException {
    public DeprecatedApiException(String message) {
        super(message);
    }

    public DeprecatedApiException(byte errorCode, String methodName) {
        // With errorCode 7 the method name alone becomes the message. Any other code wraps it as
        // "Action <name> is not supported on deprecated api".
        super(errorCode == 7 ? methodName : Analytics.concat("Action ", methodName, " is not supported on deprecated api"));
    }

    public DeprecatedApiException(Environment2 environment) {
        super("Credentials were not specified at properties initialization for " + environment);
    }
}
