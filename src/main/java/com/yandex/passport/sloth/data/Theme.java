package com.yandex.passport.sloth.data;

/**
 * Theme of a sloth (web) screen, mapped from the API theme by the callers that open one. Parcels
 * carry the constant's name.
 */
public enum Theme {
    LIGHT,
    DARK,
    FOLLOW_SYSTEM
}
