package com.yandex.promolib.impl;

/**
 * String helpers of the promo library.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** The string itself, or "" for null. */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
