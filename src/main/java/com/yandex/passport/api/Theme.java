package com.yandex.passport.api;

/**
 * Theme of the sign-in screens. ThemeUtils maps the constants by ordinal, so the order stays:
 * LIGHT, DARK, CUSTOM, FOLLOW_SYSTEM. Parcels carry the constant's name.
 */
public enum Theme {
    LIGHT,
    DARK,
    CUSTOM,
    FOLLOW_SYSTEM
}
