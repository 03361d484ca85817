/*
 * Exception carrying an Intent the caller must start for auto-login to proceed; getIntent returns
 * the Intent passed to the constructor.
 */
package com.yandex.strannik.api.exception;

import android.content.Intent;

/**
 * Исключение, когда для автологина требуется открыть Intent.
 */

public class PassportAutoLoginRetryRequiredException extends PassportException {

    private final Intent intent;

    public PassportAutoLoginRetryRequiredException(Intent intent) {
        super("Opening Intent required");

        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
