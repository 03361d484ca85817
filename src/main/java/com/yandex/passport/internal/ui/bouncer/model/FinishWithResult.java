/*
 * Bouncer effect that ends the flow with a result: an account, an optional uid, a login action
 * code, optional extra strings and an authRequired flag. equals checks the seven fields in
 * declaration order and stops at the first mismatch. hashCode folds them with multiplier 31 in the
 * same order.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import unnamed.CommonHelpers;
import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;
import com.yandex.passport.internal.ui.sloth.biometric.SlothEnumNames;

public final class FinishWithResult implements BouncerEffect {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final com.yandex.passport.common.core.ModernAccount account;
    public final com.yandex.passport.common.core.Uid uid;
    /**
     * Int code, which toString maps to a name through SlothEnumNames.getAuthMethodName.
     */
    public final int loginAction;
    public final String additionalActionResponse;
    public final String phoneNumber;
    public final String additionalUrl;
    public final boolean authRequired;

    public FinishWithResult(com.yandex.passport.common.core.ModernAccount account, com.yandex.passport.common.core.Uid uid, int loginAction, String additionalActionResponse, String phoneNumber, String additionalUrl, boolean authRequired) {
        this.account = account;
        this.uid = uid;
        this.loginAction = loginAction;
        this.additionalActionResponse = additionalActionResponse;
        this.phoneNumber = phoneNumber;
        this.additionalUrl = additionalUrl;
        this.authRequired = authRequired;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FinishWithResult)) return false;
        FinishWithResult other = (FinishWithResult) o;
        if (!this.account.equals(other.account) || !Intrinsics.areEqual(this.uid, other.uid) || this.loginAction != other.loginAction || !Intrinsics.areEqual(this.additionalActionResponse, other.additionalActionResponse) || !Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        String otherUrl = other.additionalUrl;
        String url = this.additionalUrl;
        // Null-aware check on additionalUrl: equal when both are null, or both are non-null and
        // equal; when only one is null the result is false.
        if (url != null ? otherUrl == null || !url.equals(otherUrl) : otherUrl != null) {
            return false;
        }
        return this.authRequired == other.authRequired;
    }

    @Override
    public final int hashCode() {
        // account's hash times 31 is combined with uid, then with loginAction. Each nullable
        // string then adds its hash, or 0, and the total is multiplied by 31. authRequired's
        // Boolean hash, 1231 or 1237, is added last.
        int combineLayoutHash = CommonHelpers.combineLayoutHash(this.loginAction, com.yandex.passport.common.core.EnumHelpers.combineHash(this.uid, this.account.hashCode() * 31, 31), 31);
        String response = this.additionalActionResponse;
        int hashCode = (combineLayoutHash + (response == null ? 0 : response.hashCode())) * 31;
        String phone = this.phoneNumber;
        int hashCode2 = (hashCode + (phone == null ? 0 : phone.hashCode())) * 31;
        String url = this.additionalUrl;
        return Boolean.hashCode(this.authRequired) + ((hashCode2 + (url != null ? url.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FinishWithResult(account=");
        sb.append(this.account);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", loginAction=");
        // loginAction is printed by name through getAuthMethodName, not as the raw int.
        sb.append(SlothEnumNames.getAuthMethodName(this.loginAction));
        sb.append(", additionalActionResponse=");
        sb.append(this.additionalActionResponse);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", additionalUrl=");
        String url = this.additionalUrl;
        // additionalUrl is printed through UrlFormat.toDisplayString rather than raw; null prints as
        // "null".
        sb.append(url == null ? "null" : (Object) com.yandex.passport.common.url.UrlFormat.toDisplayString(url));
        sb.append(", authRequired=");
        return ToStringUtils.appendAndClose(sb, this.authRequired, ')');
    }
}
