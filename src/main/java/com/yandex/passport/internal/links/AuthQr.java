/*
 * A value object for an auth QR deep link: it hands uri, account and browserName to LinkBase
 * together with the fixed AUTH_QR type, and keeps its own copies of them. Those copies drive
 * equals, hashCode and toString.
 */
package com.yandex.passport.internal.links;

import android.net.Uri;

import com.yandex.passport.common.core.ModernAccount;
import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AuthQr extends LinkBase {
    public final Uri uri;
    public final ModernAccount account;
    public final String browserName;

    public AuthQr(Uri uri, ModernAccount account, String browserName) {
        // The link type is fixed here, so callers cannot build an AuthQr of any other type.
        super(uri, account, LinkType.AUTH_QR, browserName);
        this.uri = uri;
        this.account = account;
        this.browserName = browserName;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AuthQR(uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", account=");
        stringBuilder.append(this.account);
        stringBuilder.append(", browserName=");
        return CommonHelpers.appendStringAndChar(stringBuilder, this.browserName, ')');
    }

    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        ModernAccount modernAccount = this.account;
        // A null account or browserName adds 0 instead of failing, but uri is dereferenced, so it
        // must be non-null. With a null account, the result is (uri.hashCode() * 31) * 31 plus the
        // browser-name hash.
        hashCode = (hashCode + (modernAccount == null ? 0 : modernAccount.hashCode())) * 31;
        String browserName = this.browserName;
        return hashCode + (browserName == null ? 0 : browserName.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthQr)) {
            return false;
        }
        AuthQr authQr = (AuthQr) other;
        // Fields are checked in the same order they are hashed, and each uses null-tolerant
        // areEqual.
        if (!Intrinsics.areEqual(this.uri, authQr.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, authQr.account)) {
            return false;
        }
        return Intrinsics.areEqual(this.browserName, authQr.browserName);
    }
}
