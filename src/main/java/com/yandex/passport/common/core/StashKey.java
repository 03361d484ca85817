package com.yandex.passport.common.core;

/**
 * Keys of the per-account Stash. key is the string under which the value is stored.
 */
public enum StashKey {
    MAILISH_SOCIAL_CODE("mailish_social_code"),
    UPGRADE_STATUS("upgrade_status");

    public final String key;

    StashKey(String key) {
        this.key = key;
    }
}
