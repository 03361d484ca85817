package com.yandex.promolib;

/**
 * Why a banner was not shown: a code and a message.
 */
public class DisplayFailReason {
    private final int code;
    private final String message;

    public DisplayFailReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
