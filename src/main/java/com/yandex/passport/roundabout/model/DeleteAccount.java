/*
 * Roundabout action naming the ModernAccount to delete. Equality and hash both delegate to that
 * account.
 */
package com.yandex.passport.roundabout.model;

import com.yandex.passport.common.core.ModernAccount;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccount implements RoundaboutAction {
    public final ModernAccount accountToDelete;

    public DeleteAccount(ModernAccount accountToDelete) {
        this.accountToDelete = accountToDelete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteAccount) && Intrinsics.areEqual(this.accountToDelete, ((DeleteAccount) obj).accountToDelete);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // accountToDelete must be non-null here, although equals would treat two null accounts as
        // equal.
        return this.accountToDelete.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteAccount(accountToDelete=");
        sb.append(this.accountToDelete);
        sb.append(')');
        return sb.toString();
    }
}
