package com.yandex.passport.internal.properties;

/**
 * The host app's settings of a sign-in flow, as the diary records them.
 */
public final class HostSettings {
}
