/*
 * Asks the caller to open an Intent. The exception holds that intent as given, with a fixed
 * message.
 */
package com.yandex.passport.api.exception;

import android.content.Intent;

public final class OpeningIntentException extends PassportException {
    public final Intent intent;

    public OpeningIntentException(Intent intent) {
        super("Opening Intent required");
        this.intent = intent;
    }
}
