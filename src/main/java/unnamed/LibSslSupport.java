/*
 * Builds the TLS pieces for the shared HTTP client. createTrustManager joins a
 * certificate-resource trust manager and a platform-based one into one composite manager, which
 * createSslSocketFactory then wraps in a TLS SSLContext to get a socket factory.
 */
package unnamed;

import android.content.Context;

import com.yandex.browser.ssl.CompositeExtendedTrustManager;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt;

/**
 * The trust manager and socket factory of the shared HTTP client when the SSL library is on
 * (ClientConfig.libSslEnabled).
 */
public final class LibSslSupport {
    private LibSslSupport() {
    }

    public static final SSLSocketFactory createSslSocketFactory(CompositeExtendedTrustManager trustManager) {
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers and random let the installed providers supply defaults; trust
            // checks come only from the given manager.
            sslContext.init(null, new X509TrustManager[]{trustManager}, null);
        } catch (NoSuchAlgorithmException e) {
            Failures.assertionFailed("No system TLS", e);
            // If assertionFailed returns, the caller receives null instead of a factory.
            return null;
        } catch (KeyManagementException e) {
            Failures.assertionFailed("Failed to initialize SSLContext", e);
            return null;
        }
        return sslContext.getSocketFactory();
    }

    public static final CompositeExtendedTrustManager createTrustManager(Context context) {
        // One manager comes from the kind 1 resource provider; the platform one gets the kind 3
        // provider and default TrustOptions.
        return new CompositeExtendedTrustManager(ArraysKt.toList(new X509TrustManager[]{TrustManagers.fromProvider(new ResourceCertificateProvider(context, (byte) 1)),
                PlatformTrustManagers.create(context, new ResourceCertificateProvider(context, (byte) 3), new TrustOptions())}));
    }
}
