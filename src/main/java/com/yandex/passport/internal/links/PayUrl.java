/*
 * A value object for a payment deep link: it passes uri, account and browserName to LinkBase with
 * the fixed PAY_URL type. It also keeps a paySessionId that LinkBase never receives. All four
 * fields feed equals, hashCode and toString, so two PayUrl links for the same URI but different
 * sessions stay distinct.
 */
package com.yandex.passport.internal.links;

import android.net.Uri;

import com.yandex.passport.common.core.ModernAccount;
import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PayUrl extends LinkBase {
    public final Uri uri;
    public final ModernAccount account;
    public final String paySessionId;
    public final String browserName;

    public PayUrl(Uri uri, ModernAccount account, String paySessionId, String browserName) {
        // paySessionId is not passed up, so code that only sees the LinkBase view cannot tell
        // sessions apart.
        super(uri, account, LinkType.PAY_URL, browserName);
        this.uri = uri;
        this.account = account;
        this.paySessionId = paySessionId;
        this.browserName = browserName;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PayUrl(uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", account=");
        stringBuilder.append(this.account);
        stringBuilder.append(", paySessionId=");
        stringBuilder.append(this.paySessionId);
        stringBuilder.append(", browserName=");
        return CommonHelpers.appendStringAndChar(stringBuilder, this.browserName, ')');
    }

    public final int hashCode() {
        // uri is dereferenced and must be non-null. Account and browserName contribute 0 when
        // null.
        int hashCode = this.uri.hashCode() * 31;
        ModernAccount modernAccount = this.account;
        // The account-mixed value is multiplied by 31 before paySessionId is folded in through the
        // shared string-hash helper, keeping the same field order as equals.
        hashCode = CommonHelpers.combineStringHash((hashCode + (modernAccount == null ? 0 : modernAccount.hashCode())) * 31, this.paySessionId, 31);
        String browserName = this.browserName;
        return hashCode + (browserName == null ? 0 : browserName.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayUrl)) {
            return false;
        }
        PayUrl payUrl = (PayUrl) other;
        if (!Intrinsics.areEqual(this.uri, payUrl.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, payUrl.account)) {
            return false;
        }
        // Links matching on uri, account and browser but carrying different sessions are unequal
        // here.
        if (!Intrinsics.areEqual(this.paySessionId, payUrl.paySessionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.browserName, payUrl.browserName);
    }
}
