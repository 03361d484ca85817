/*
 * An IOException for a failed link auth step that keeps the numeric error code and builds its
 * message from that code.
 */
package com.yandex.passport.internal.link_auth;

import java.io.IOException;

import unnamed.PartialNumberAppender;

/**
 * Link auth failure carrying its error code.
 */
public final class LinkAuthException extends IOException {

    public final int errorCode;

    public LinkAuthException(int errorCode) {
        super(PartialNumberAppender.describe(errorCode));
        this.errorCode = errorCode;
    }
}
