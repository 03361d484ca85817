// Stand-in for the ads SDK's factory of its certificate provider: it hands out the provider over the bundled certificates (on1), which gives none here.
package com.yandex.mobile.ads.network.ssl;

import android.content.Context;

import com.yandex.mobile.ads.impl.on1;
import com.yandex.mobile.ads.network.ssl.browser.ssl.CustomCertificatesProvider;

public final class CustomCertificateProviderCreator {
    public static final CustomCertificateProviderCreator INSTANCE = new CustomCertificateProviderCreator();

    private CustomCertificateProviderCreator() {
    }

    public CustomCertificatesProvider create(Context context) {
        return new on1(context);
    }
}
