/*
 * Bundle keys for list values: each shared constant passes the byte 6 to BundleParam together with
 * its own key name.
 */
package com.yandex.passport.internal.methods;

import unnamed.BundleParam;

public final class ListKey extends BundleParam {

    public static final ListKey aliasTypesKey = new ListKey((byte) 6, "alias_types");

    public static final ListKey authCookieListKey = new ListKey((byte) 6, "auth_cookie_list");

    public static final ListKey uidsListKey = new ListKey((byte) 6, "uids-list");

    public ListKey(byte b, String str) {
        super(b, str);
    }
}
