package com.yandex.passport.api;

/**
 * Which identifier the sign-in screen asks for. Only the constant that the login defaults use is
 * known.
 */
public enum PassportIdentifierVariant {
    LOGIN_OR_PHONE
}
