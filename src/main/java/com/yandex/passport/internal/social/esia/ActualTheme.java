package com.yandex.passport.internal.social.esia;

/**
 * The theme the ESIA binding screen is drawn with once "follow the system" is resolved.
 */
public enum ActualTheme {
    LIGHT,
    DARK
}
