/*
 * Exposes the same public methods as AiaCompletingExtendedTrustManager under the plain
 * X509TrustManager interface, but each body executes throw null, which raises a
 * NullPointerException, so no call here ever returns.
 */
package ru.talnetro.webview;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

class AiaCompletingTrustManager implements X509TrustManager {

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType) {
		throw null;
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) {
		throw null;
	}

	public List<X509Certificate> checkServerTrusted(
			X509Certificate[] chain,
			String authType,
			String host
	) {
		throw null;
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		throw null;
	}

	public boolean isSameTrustConfiguration(String hostname, String hostname1) {
		throw null;
	}
}
