package com.yandex.passport.internal.properties;

/**
 * The settings common to a sign-in flow, as the diary records them.
 */
public final class CommonSettings {
}
