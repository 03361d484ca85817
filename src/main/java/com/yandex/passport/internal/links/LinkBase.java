package com.yandex.passport.internal.links;

import android.net.Uri;

import com.yandex.passport.common.core.ModernAccount;

/**
 * A link the app was opened with: its uri, the account it is for (may be null), its type and the
 * browser it came from (may be null).
 */
public abstract class LinkBase {

    /** The kinds of links. */
    public enum LinkType {
        AUTH_QR,
        AUTH_QR_WITHOUT_QR,
        PAY_URL
    }

    public final Uri linkUri;
    public final ModernAccount linkAccount;
    public final LinkType type;
    public final String linkBrowserName;

    protected LinkBase(Uri uri, ModernAccount account, LinkType type, String browserName) {
        this.linkUri = uri;
        this.linkAccount = account;
        this.type = type;
        this.linkBrowserName = browserName;
    }
}
