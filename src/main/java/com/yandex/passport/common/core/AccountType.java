package com.yandex.passport.common.core;

/**
 * Kind of an account, worked out by ModernAccount from the backend's raw type and flags.
 */
public enum AccountType {
    PORTAL,
    PHONISH,
    MUSIC_PHONISH,
    MAILISH,
    SOCIAL,
    LITE,
    PDD,
    CHILDISH,
    UNDEFINED
}
