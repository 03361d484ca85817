/*
 * Reports that no account matches a lookup, given as a field name and value or as a uid. The Uid
 * constructor converts the uid with PassportUtils.toApiUid and then delegates, so both uid forms
 * build the message from the PassportUid's string form.
 */
package com.yandex.passport.api.exception;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.util.PassportUtils;

import unnamed.Analytics;

public final class AccountNotFoundException extends PassportException {
    public AccountNotFoundException(String fieldName, String value) {
        super(Analytics.concat("There is no account with ", fieldName, " = ", value));
    }

    public AccountNotFoundException(PassportUid uid) {
        super("There is no account with uid " + uid);
    }

    public AccountNotFoundException(Uid uid) {
        this(PassportUtils.toApiUid(uid));
    }
}
