package com.yandex.promolib.impl;

import com.yandex.promolib.DisplayFailReason;

/**
 * A banner that was found but could not be shown.
 */
public class FailReason extends DisplayFailReason {

    public FailReason(int code, String message) {
        super(code, message);
    }
}
