/*
 * Wraps an existing X509TrustManager as an X509ExtendedTrustManager. Client checks and the
 * accepted-issuer list go straight to the wrapped manager, while server checks go through a
 * CacheIndexStore that the constructor fills. That store holds the wrapped manager (db), a
 * LottieAssetLoader verifier built from the config (updater), and two methods found by reflection
 * on the wrapped manager (key, table). The host-aware checkServerTrusted runs the verifier over
 * the chain and returns the list a callback fills.
 */
package ru.talnetro.webview;

import java.lang.reflect.Method;
import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import unnamed.AiaTrustManager;
import unnamed.CacheIndexStore;
import unnamed.CertificateVerificationException;
import unnamed.EmptyHolder3;
import unnamed.LottieAssetLoader;
import unnamed.ServiceHelper;
import unnamed.WrapperHolder3;

class AiaCompletingExtendedTrustManager extends X509ExtendedTrustManager {
	/**
	 * Built once in the constructor and never replaced, so every check sees the same delegate and
	 * verifier.
	 */
	public final CacheIndexStore state;

	public AiaCompletingExtendedTrustManager(X509TrustManager trustManager, EmptyHolder3 realConfig) {
		CacheIndexStore aState = new CacheIndexStore();
		aState.db = trustManager;

		// The config reaches the verifier twice: directly as value, and through the ServiceHelper
		// both as its logger and inside its primary WrapperHolder3.
		WrapperHolder3 settingsHolder = new WrapperHolder3(realConfig);
		ServiceHelper fc = new ServiceHelper();
		fc.primary = settingsHolder;
		fc.logger = realConfig;
		LottieAssetLoader aia = new LottieAssetLoader();
		aia.value = realConfig;
		aia.other = fc;

		aState.updater = aia;

		Method checkServerTrustedMethod = null;
		try {
			// getMethod finds only public methods on the wrapped manager's runtime class; if one
			// is absent the field stays null instead of failing construction.
			checkServerTrustedMethod = trustManager.getClass().getMethod("checkServerTrusted",
					X509Certificate[].class, String.class, String.class);
		} catch (NoSuchMethodException ignored) {
		}
		aState.key = checkServerTrustedMethod;

		Method isSameTrustConfigurationMethod = null;
		try {
			isSameTrustConfigurationMethod = trustManager.getClass().getMethod("isSameTrustConfiguration",
					String.class, String.class);
		} catch (NoSuchMethodException ignored) {
		}
		aState.table = isSameTrustConfigurationMethod;

		state = aState;
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		((X509TrustManager) state.db).checkClientTrusted(chain, authType);
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
			throws CertificateException {
		((X509TrustManager) state.db).checkClientTrusted(chain, authType);
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
			throws CertificateException {
		((X509TrustManager) state.db).checkClientTrusted(chain, authType);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// authType, socket and engine are dropped in all three overloads; only the chain reaches
		// the store.
		state.checkServerTrusted(chain);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
			throws CertificateException {
		state.checkServerTrusted(chain);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
			throws CertificateException {
		state.checkServerTrusted(chain);
	}

	public List<X509Certificate> checkServerTrusted(
			X509Certificate[] chain,
			String authType,
			String host
	) throws CertificateException {
		if (chain == null || chain.length == 0) {
			throw new CertificateException("Empty certificate chain");
		}

		// One-element array the callback can write into; if it never does, null is returned.
		List<X509Certificate>[] ref = new List[]{null};
		CacheIndexStore state = this.state;
		AiaTrustManager callback = new AiaTrustManager(state, ref, authType, host);
		LottieAssetLoader verifier = (LottieAssetLoader) state.updater;
		int r;
		try {
			r = verifier.verify(chain[0], chain, callback);
		} catch (RuntimeException e) {
			// Verification failures that escape as runtime errors count as status 3
			r = 3;
		}
		// Only status 1 passes. Any other status, including 3 from a runtime error, is thrown as
		// CertificateVerificationException.
		if (r != 1) {
			throw new CertificateVerificationException(r);
		}
		return ref[0];
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return ((X509TrustManager) state.db).getAcceptedIssuers();
	}

	/**
	 * Reflection proxy
	 */
	public boolean isSameTrustConfiguration(String hostname, String hostname1) {
		Method method = (Method) state.table;
		if (method != null) {
			try {
				// Delegate exceptions arrive wrapped in InvocationTargetException, and a null
				// result fails the unboxing cast; both are caught and end in true.
				return (boolean) method.invoke((X509TrustManager) state.db, hostname, hostname1);
			} catch (ReflectiveOperationException | RuntimeException e) {
				// Ignore
			}
		}
		return true;
	}
}
