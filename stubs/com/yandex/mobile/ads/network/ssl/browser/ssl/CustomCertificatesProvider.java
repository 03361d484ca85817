// Stand-in for the ads SDK's copy of the browser SSL library's certificate source: the certificates (encoded) that its trust managers accept.
package com.yandex.mobile.ads.network.ssl.browser.ssl;

import unnamed.ByteArrayProvider;

public interface CustomCertificatesProvider extends ByteArrayProvider {
}
