/*
 * Five-valued status of a check; UNKNOWN is the first constant, with ordinal 0.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public enum CheckStatus {
    UNKNOWN,
    REQUIRED,
    PASSED,
    DENIED,
    NOT_NEEDED;

    private CheckStatus() {
    }
}
