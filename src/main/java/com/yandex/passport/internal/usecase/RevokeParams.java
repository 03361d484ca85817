/*
 * Immutable set of inputs for revoking an account's token: the account object, its master token, a
 * loading action that gives the revoke mode, the uid, the place the revoke was requested from, and
 * whether push subscriptions are also to be invalidated. All six fields take part in equality and
 * hashing, so two requests built from equal values compare equal.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.report.reporters.TokenRevokePlace;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingAction;

import kotlin.jvm.internal.Intrinsics;
import unnamed.EnumLabels;

public final class RevokeParams {
    /**
     * May be null; both equals and hashCode allow that.
     */
    public final ModernAccount account;
    public final Account2 masterToken;
    public final boolean invalidatePushSubscriptions;
    /**
     * Can hold any LoadingAction, for example ByAccount or ByKnownClientId; the action's own
     * equals decides whether two params match.
     */
    public final LoadingAction revokeMode;
    public final TokenRevokePlace revokePlace;
    public final Uid uid;

    public RevokeParams(ModernAccount modernAccount, Account2 account2, LoadingAction loadingAction, Uid uid, TokenRevokePlace tokenRevokePlace, boolean invalidatePushSubscriptions) {
        this.account = modernAccount;
        this.masterToken = account2;
        this.revokeMode = loadingAction;
        this.uid = uid;
        this.revokePlace = tokenRevokePlace;
        this.invalidatePushSubscriptions = invalidatePushSubscriptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevokeParams)) {
            return false;
        }
        RevokeParams revokeParams = (RevokeParams) obj;
        return Intrinsics.areEqual(this.account, revokeParams.account) && Intrinsics.areEqual(this.masterToken, revokeParams.masterToken) && Intrinsics.areEqual(this.revokeMode, revokeParams.revokeMode) && Intrinsics.areEqual(this.uid, revokeParams.uid) && this.revokePlace == revokeParams.revokePlace && this.invalidatePushSubscriptions == revokeParams.invalidatePushSubscriptions;
    }

    @Override
    public final int hashCode() {
        ModernAccount modernAccount = this.account;
        int i = 0;
        if (modernAccount != null) {
            i = modernAccount.hashCode();
        }
        // Folds account (0 if null), masterToken, revokeMode, uid, revokePlace and the flag, with
        // multiplier 31. masterToken, revokeMode and revokePlace are dereferenced, so they must be
        // non-null. The flag adds Boolean.hashCode: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.invalidatePushSubscriptions) + ((this.revokePlace.hashCode() + EnumHelpers.addHash(this.uid, (this.revokeMode.hashCode() + ((this.masterToken.hashCode() + (i * 31)) * 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(account=");
        sb.append(this.account);
        sb.append(", masterToken=");
        sb.append(this.masterToken);
        sb.append(", revokeMode=");
        sb.append(this.revokeMode);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", revokePlace=");
        sb.append(this.revokePlace);
        sb.append(", invalidatePushSubscriptions=");
        return EnumLabels.appendBoolean(sb, this.invalidatePushSubscriptions, ')');
    }
}
