/*
 * Signals a forbidden action, always with one fixed message.
 */
package com.yandex.passport.api.exception;

public final class ActionForbiddenException extends PassportException {
    public ActionForbiddenException() {
        super("Action is forbidden");
    }
}
