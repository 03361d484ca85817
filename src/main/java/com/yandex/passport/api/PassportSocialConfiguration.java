package com.yandex.passport.api;

/**
 * The social network or mail provider that sign-in starts with; written to parcels by constant
 * name. Only the constant that the router compares against is known.
 */
public enum PassportSocialConfiguration {
    MAILISH_OTHER
}
