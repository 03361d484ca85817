package com.yandex.promolib.impl;

import com.yandex.promolib.DisplayFailReason;

/**
 * No banner could be presented.
 */
public class NoBannerReason extends DisplayFailReason {

    public NoBannerReason(int code, String message) {
        super(code, message);
    }
}
