package com.yandex.passport.internal.properties;

/**
 * The settings key of a sign-in flow, as the diary records it.
 */
public final class SettingsKey {
}
