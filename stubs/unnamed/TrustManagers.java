// Stand-in for the SSL library's trust manager factories: the platform's default X509 trust manager, and one over certificates given as bytes.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustManagers {
    private TrustManagers() {
    }

    /**
     * The X509 trust manager of the default TrustManagerFactory over keyStore; a null keyStore
     * means the platform's trusted certificates. Null when none can be made.
     */
    public static X509TrustManager createDefault(KeyStore keyStore) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return null;
    }

    /**
     * Trusts exactly the certificates the provider gives (DER or PEM, one or more per entry).
     * Null entries, which a provider returns for data it could not read, are skipped.
     */
    public static X509TrustManager fromProvider(ByteArrayProvider provider) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            int index = 0;
            for (byte[] data : provider.provide()) {
                if (data == null) {
                    continue;
                }
                for (Certificate certificate : certificateFactory.generateCertificates(new ByteArrayInputStream(data))) {
                    keyStore.setCertificateEntry("certificate" + index++, certificate);
                }
            }
            X509TrustManager trustManager = createDefault(keyStore);
            if (trustManager == null) {
                throw new IllegalStateException("No X509 trust manager for the provided certificates");
            }
            return trustManager;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Failed to load the provided certificates", e);
        }
    }
}
