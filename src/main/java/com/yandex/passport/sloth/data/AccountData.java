package com.yandex.passport.sloth.data;

/**
 * Sloth data of a screen opened for an existing account (pay url, plus devices, ...).
 */
public abstract class AccountData extends SlothData {
    public AccountData(int variant) {
        super(variant);
    }
}
