package com.yandex.passport.internal.ui;

/**
 * An error that a view model reports to its screen: the error code that the screen maps to a
 * message or an action, and the exception behind it.
 */
public final class EventError {
    public final String errorCode;
    public final Throwable exception;

    public EventError(String errorCode, Throwable exception) {
        this.errorCode = errorCode;
        this.exception = exception;
    }

    /** An error known by its code alone; the exception carries the code as its message. */
    public EventError(String errorCode) {
        this(errorCode, new Exception(errorCode));
    }

    @Override
    public String toString() {
        return "EventError(errorCode=" + errorCode + ", exception=" + exception + ')';
    }
}
