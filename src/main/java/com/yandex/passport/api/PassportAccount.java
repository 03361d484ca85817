package com.yandex.passport.api;

/**
 * A stored account as the sign-in screens and the account holders see it; the read-only members
 * come from the same view under its older package name.
 */
public interface PassportAccount extends com.yandex.strannik.api.PassportAccount {
}
