/*
 * A value object for a QR-login link opened without scanning a code: it passes uri, account and
 * browserName to LinkBase with the AUTH_QR_WITHOUT_QR type. It keeps copies of those fields for
 * equality, hashing and the text form.
 */
package com.yandex.passport.internal.links;

import android.net.Uri;

import com.yandex.passport.common.core.ModernAccount;
import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class QrWithoutQr extends LinkBase {
    public final Uri uri;
    public final ModernAccount account;
    public final String browserName;

    public QrWithoutQr(Uri uri, ModernAccount modernAccount, String browserName) {
        // QrWithoutQrSlider uses this same link type, so the two are told apart only by their
        // class.
        super(uri, modernAccount, LinkType.AUTH_QR_WITHOUT_QR, browserName);
        this.uri = uri;
        this.account = modernAccount;
        this.browserName = browserName;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("QrWithoutQr(uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", account=");
        stringBuilder.append(this.account);
        stringBuilder.append(", browserName=");
        return CommonHelpers.appendStringAndChar(stringBuilder, this.browserName, ')');
    }

    public final int hashCode() {
        // uri is dereferenced without a null check, while account and browserName add 0 when null.
        int hashCode = this.uri.hashCode() * 31;
        ModernAccount modernAccount = this.account;
        hashCode = (hashCode + (modernAccount == null ? 0 : modernAccount.hashCode())) * 31;
        String browserName = this.browserName;
        return hashCode + (browserName == null ? 0 : browserName.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrWithoutQr)) {
            return false;
        }
        QrWithoutQr qrWithoutQr = (QrWithoutQr) other;
        // Plain equals is called on uri, so a null uri would throw here instead of comparing. The
        // other two fields use null-tolerant areEqual.
        if (!this.uri.equals(qrWithoutQr.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, qrWithoutQr.account)) {
            return false;
        }
        return Intrinsics.areEqual(this.browserName, qrWithoutQr.browserName);
    }
}
