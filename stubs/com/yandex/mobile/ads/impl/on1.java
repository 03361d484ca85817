// Stand-in for the ads SDK's certificate provider over the certificates it bundles: those resources are not in the tree, so it gives none.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.network.ssl.browser.ssl.CustomCertificatesProvider;

public class on1 implements CustomCertificatesProvider {
    public final Context context;

    public on1(Context context) {
        this.context = context;
    }

    @Override
    public byte[][] provide() {
        return new byte[0][];
    }
}
