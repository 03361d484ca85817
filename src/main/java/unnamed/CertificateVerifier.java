package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Verifies a server's leaf certificate against its chain with the given trust manager. The result
 * is a status code; only 1 means the certificate is trusted.
 */
public interface CertificateVerifier {
    int verify(X509Certificate certificate, X509Certificate[] chain, X509TrustManager trustManager);
}
