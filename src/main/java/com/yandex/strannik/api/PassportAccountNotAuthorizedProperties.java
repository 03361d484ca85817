/*
 * Describes an account-not-authorized case by uid, login properties and a message, and extends the
 * internal AccountNotAuthorizedPropertiesBase type.
 */
package com.yandex.strannik.api;

import com.yandex.passport.api.PassportUid;

import com.yandex.strannik.internal.AccountNotAuthorizedPropertiesBase;

public interface PassportAccountNotAuthorizedProperties extends AccountNotAuthorizedPropertiesBase {

    PassportLoginProperties getLoginProperties();

    String getMessage();

    PassportUid getUid();
}
