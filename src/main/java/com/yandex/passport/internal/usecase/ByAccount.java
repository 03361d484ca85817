/*
 * A loading action that picks its target by an Android Account. Equality, hash and string form all
 * come from that one account, so two instances with equal accounts can stand in for each other as
 * keys.
 */
package com.yandex.passport.internal.usecase;

import android.accounts.Account;

import com.yandex.passport.internal.ui.bouncer.loading.LoadingAction;

public final class ByAccount extends LoadingAction {
    public final Account account;

    public ByAccount(Account account) {
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByAccount)) {
            return false;
        }
        // Equality defers to Account.equals, which compares the account name and type.
        return this.account.equals(((ByAccount) obj).account);
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ByAccount(account=");
        sb.append(this.account);
        sb.append(')');
        return sb.toString();
    }
}
