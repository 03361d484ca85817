/*
 * Single entry point that wraps a trust manager in AiaCompletingExtendedTrustManager using the
 * given config.
 */
package ru.talnetro.webview;

import javax.net.ssl.X509TrustManager;

import unnamed.EmptyHolder3;

public abstract class AiaTrustManagers {

	public static X509TrustManager wrap(X509TrustManager trustManager, EmptyHolder3 realConfig) {
		return new AiaCompletingExtendedTrustManager(trustManager, realConfig);
	}
}
