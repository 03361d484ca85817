/*
 * A QR-login link without a scanned code that also records an int source code, `from`. It
 * registers the AUTH_QR_WITHOUT_QR type with LinkBase, the same type QrWithoutQr uses, so only the
 * class and `from` separate the two. All four fields take part in equals, hashCode and toString.
 */
package com.yandex.passport.internal.links;

import android.net.Uri;

import com.yandex.passport.common.core.ModernAccount;
import unnamed.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class QrWithoutQrSlider extends LinkBase {
    public final Uri uri;
    public final ModernAccount account;
    public final String browserName;
    public final int from;

    public QrWithoutQrSlider(Uri uri, ModernAccount modernAccount, String browserName, int from) {
        super(uri, modernAccount, LinkType.AUTH_QR_WITHOUT_QR, browserName);
        this.uri = uri;
        this.account = modernAccount;
        this.browserName = browserName;
        // `from` is stored as a raw int; only values 1 to 4 get a name in toString.
        this.from = from;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("QrWithoutQrSlider(uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", account=");
        stringBuilder.append(this.account);
        stringBuilder.append(", browserName=");
        stringBuilder.append(this.browserName);
        stringBuilder.append(", from=");
        int from = this.from;
        // The nested conditionals map 1 to ACCOUNT_WITH_MACHINE_READABLE_LOGIN, 2 to
        // CURRENT_ACCOUNT, 3 to AUTOLOGIN and 4 to EMPTY. Any other value prints the text "null".
        // For example, from=3 fails the first two tests and stops at AUTOLOGIN, while from=0 falls
        // through to "null".
        stringBuilder.append(from != 1
                ? from != 2 ? from != 3 ? from != 4 ? "null" : "EMPTY" : "AUTOLOGIN" : "CURRENT_ACCOUNT"
                : "ACCOUNT_WITH_MACHINE_READABLE_LOGIN");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        ModernAccount modernAccount = this.account;
        hashCode = (hashCode + (modernAccount == null ? 0 : modernAccount.hashCode())) * 31;
        String browserName = this.browserName;
        // The uri, account and browser hash is multiplied by 31 once more, and the contribution of
        // `from` from Analytics.hash is added last.
        return Analytics.hash(this.from) + ((hashCode + (browserName == null ? 0 : browserName.hashCode())) * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrWithoutQrSlider)) {
            return false;
        }
        QrWithoutQrSlider qrWithoutQrSlider = (QrWithoutQrSlider) other;
        if (!this.uri.equals(qrWithoutQrSlider.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, qrWithoutQrSlider.account)) {
            return false;
        }
        // `from` is compared as a primitive, so the same link reached from different sources is
        // unequal.
        return Intrinsics.areEqual(this.browserName, qrWithoutQrSlider.browserName) && this.from == qrWithoutQrSlider.from;
    }
}
