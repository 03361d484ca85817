/*
 * Builds the SSLSocketFactory for network connections from the startup parameters that the
 * AppLogger returns for the context. When those parameters enable custom certificates, the result
 * is a TLS factory whose only trust manager comes from the custom certificate provider. Otherwise,
 * when ComposerUpdater.isApiAtLeast(21) holds, the result is a TLSv1.2 factory with default trust
 * wrapped in CipherSuiteSocketFactory. Every other path, including each caught exception, returns
 * null, so callers must handle a null result.
 */
package unnamed;

import android.content.Context;

import com.yandex.mobile.ads.network.ssl.CustomCertificateProviderCreator;
import com.yandex.mobile.ads.network.ssl.browser.ssl.CustomCertificatesProvider;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class SslSocketFactoryProvider {
    public final AppLogger config;

    public SslSocketFactoryProvider(AppLogger config) {
        this.config = config;
    }

    public SslSocketFactoryProvider() {
        this(ListCache.getAppLogger());
    }

    public SSLSocketFactory createSocketFactory(Context context) {
        StartupParams startupParams = config.getStartupParams(context);
        CustomCertificatesProvider provider = CustomCertificateProviderCreator.INSTANCE.create(context);
        if (startupParams != null && startupParams.customCertificatesEnabled) {
            X509TrustManager trustManager = CustomTrustManagers.create(provider);
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers and a null random source make init use the platform defaults,
                // so only the trust decision is replaced.
                sslContext.init(null, new X509TrustManager[]{trustManager}, null);
                return sslContext.getSocketFactory();
            } catch (NoSuchAlgorithmException e) {
                ErrorReporter.logError("No system TLS", e);
                return null;
            } catch (KeyManagementException e) {
                ErrorReporter.logError("Failed to initialize SSLContext", e);
                return null;
            }
        } else {
            if (ComposerUpdater.isApiAtLeast(21)) {
                try {
                    SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                    try {
                        // With all three arguments null, init installs the default key managers,
                        // trust managers and random source.
                        sslContext.init(null, null, null);
                    } catch (KeyManagementException ignored) {

                    }
                    return new CipherSuiteSocketFactory(sslContext.getSocketFactory());
                } catch (NoSuchAlgorithmException ignored) {
                }
            }
            return null;
        }
    }
}
