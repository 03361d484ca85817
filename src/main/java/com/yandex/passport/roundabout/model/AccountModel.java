/*
 * Common base for account rows, giving the account uid and the uid it is displayed under.
 */
package com.yandex.passport.roundabout.model;

import com.yandex.passport.common.core.Uid;

public abstract class AccountModel {
    public abstract Uid getDisplayUid();

    public abstract Uid getUid();
}
