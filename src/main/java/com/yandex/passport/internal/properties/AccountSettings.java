package com.yandex.passport.internal.properties;

/**
 * An account's settings of a sign-in flow, as the diary records them.
 */
public final class AccountSettings {
}
