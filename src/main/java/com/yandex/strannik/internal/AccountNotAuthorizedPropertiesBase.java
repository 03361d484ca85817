package com.yandex.strannik.internal;

/**
 * Common base of the account-not-authorized properties. Callers use no members of it.
 */
public interface AccountNotAuthorizedPropertiesBase {
}
