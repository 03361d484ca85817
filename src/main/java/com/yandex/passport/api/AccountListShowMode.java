package com.yandex.passport.api;

/**
 * How the account list is shown. Written to parcels by constant name. Only the constant that the
 * login defaults use is known.
 */
public enum AccountListShowMode {
    FULLSCREEN
}
