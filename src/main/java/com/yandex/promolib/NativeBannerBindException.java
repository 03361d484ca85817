package com.yandex.promolib;

/**
 * Binding a banner into the app's native view failed.
 */
public class NativeBannerBindException extends Exception {

    public NativeBannerBindException(String message) {
        super(message);
    }
}
