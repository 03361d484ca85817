/*
 * Bouncer result that names the account to pick by its Uid, together with the login properties to
 * use with it; equality and hashing use both values.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.properties.LoginProperties;

public final class SelectAccountByUid implements BouncerResult {
    public final Uid uid;
    public final LoginProperties loginProperties;

    public SelectAccountByUid(Uid uid, LoginProperties loginProperties) {
        this.uid = uid;
        this.loginProperties = loginProperties;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SelectAccountByUid) {
                SelectAccountByUid selectAccountByUid = (SelectAccountByUid) object;
                // Both fields on this side are dereferenced directly, so a null uid or
                // loginProperties throws instead of returning false.
                if (uid.equals(selectAccountByUid.uid) && loginProperties.equals(selectAccountByUid.loginProperties)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = uid.hashCode();
        // A uid hash of 1 and a properties hash of 4 give 4 + 1*31 = 35.
        return loginProperties.hashCode() + i * 31;
    }

    @Override
    public final String toString() {
        return "SelectAccountByUid(uid=" + uid + ", loginProperties=" + loginProperties + ")";
    }
}
