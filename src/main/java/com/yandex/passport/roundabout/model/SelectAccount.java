/*
 * Roundabout action for choosing a ModernAccount, carrying the badges that go with it; compared
 * and hashed on both fields.
 */
package com.yandex.passport.roundabout.model;

import java.util.List;

import com.yandex.passport.common.core.ModernAccount;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;

public final class SelectAccount implements RoundaboutAction {
    public final ModernAccount selectedAccount;
    public final List badges;

    public SelectAccount(ModernAccount selectedAccount, List badges) {
        this.selectedAccount = selectedAccount;
        this.badges = badges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectAccount) {
                SelectAccount selectAccount = (SelectAccount) obj;
                // A mismatch on either field returns false, as does a different type. The same
                // reference, or two matching fields, falls through to true.
                if (!Intrinsics.areEqual(this.selectedAccount, selectAccount.selectedAccount) || !Intrinsics.areEqual(this.badges, selectAccount.badges)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. The hash is selectedAccount.hashCode() * 31 +
        // badges.hashCode().
        return this.badges.hashCode() + (this.selectedAccount.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectAccount(selectedAccount=");
        sb.append(this.selectedAccount);
        sb.append(", badges=");
        return ToStringUtils.appendAndClose(sb, this.badges, ')');
    }
}
