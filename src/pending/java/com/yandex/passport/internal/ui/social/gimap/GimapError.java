/*
 * Exception that carries a callback object and a GimapErrorDetails value in final fields, along
 * with its message.
 */
package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.data.exceptions.PassportException;

public final class GimapError extends PassportException {
    public final androidx.core.app.j callback;
    public final GimapErrorDetails details;

    public GimapError(String message, androidx.core.app.j callback, GimapErrorDetails exception) {
        super(message);
        this.callback = callback;
        this.details = exception;
    }
}
