/*
 * Router target pairing login properties with an optional selected account, compared and hashed by
 * value over both fields.
 */
package com.yandex.passport.internal.ui.router;

import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.jvm.internal.Intrinsics;

public final class MailGimap implements RouterTarget {
    public final LoginProperties loginProperties;
    public final ModernAccount selectedAccount;

    public MailGimap(LoginProperties loginSettings, ModernAccount modernAccount) {
        this.loginProperties = loginSettings;
        this.selectedAccount = modernAccount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailGimap)) {
            return false;
        }
        MailGimap mailGimap = (MailGimap) obj;
        return Intrinsics.areEqual(this.loginProperties, mailGimap.loginProperties) && Intrinsics.areEqual(this.selectedAccount, mailGimap.selectedAccount);
    }

    @Override
    public final int hashCode() {
        // Properties hash times 31 plus the account hash, with a null account adding 0; a
        // properties hash of 7 gives 217 when no account is selected.
        int hashCode = this.loginProperties.hashCode() * 31;
        ModernAccount modernAccount = this.selectedAccount;
        return hashCode + (modernAccount == null ? 0 : modernAccount.hashCode());
    }

    @Override
    public final String toString() {
        return "MailGimap(loginProperties=" + this.loginProperties + ", selectedAccount=" + this.selectedAccount + ')';
    }
}
