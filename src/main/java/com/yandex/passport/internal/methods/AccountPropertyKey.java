/*
 * Holds two shared PropertyKeyBase keys, both with byte 1: "passport-account" with flag true and
 * "passport-auto-login-properties" with flag false.
 */
package com.yandex.passport.internal.methods;

public final class AccountPropertyKey extends PropertyKeyBase {
    public static final AccountPropertyKey accountKey = new AccountPropertyKey((byte) 1, "passport-account", true);
    public static final AccountPropertyKey autoLoginPropertiesKey = new AccountPropertyKey((byte) 1, "passport-auto-login-properties", false);

    public AccountPropertyKey(byte b, String str, boolean z) {
        super(b, str, z);
    }
}
