/*
 * Wraps a delegate X509TrustManager taken from config.db and, for server checks, prefers a
 * host-aware check method stored in config.key, calling it by reflection with the chain, auth type
 * and host. Without that method it runs the delegate's plain check and treats the presented chain
 * itself as the checked chain. On success the checked chain list is written into results[0] for
 * whoever shares that array. Accepted issuers come straight from the delegate.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class AiaTrustManager implements X509TrustManager {
    public final CacheIndexStore config;
    /**
     * Shared output slot: checkServerTrusted writes the checked chain into index 0, so the array
     * needs at least one element.
     */
    public final List[] results;
    public final String authType;
    public final String host;

    public AiaTrustManager(CacheIndexStore config, List[] results, String authType, String host) {
        this.config = config;
        this.results = results;
        this.authType = authType;
        this.host = host;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509Certificates, String s) {}

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Both config fields are cast on each call; an object of another type fails here with
        // ClassCastException.
        X509TrustManager delegate = (X509TrustManager) config.db;
        Method hostCheck = (Method) config.key;
        List checked;
        // Without the host-aware check method, fall back to the plain delegate check.
        if (hostCheck == null) {
            // Passes the auth type given to the constructor, not the one passed to this method.
            delegate.checkServerTrusted(chain, this.authType);
            checked = Arrays.asList(chain);
        } else {
            try {
                // The reflected method must accept (chain, authType, host) and return a List.
                checked = (List) hostCheck.invoke(delegate, chain, this.authType, host);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // A CertificateException from the delegate is rethrown unwrapped, so callers see
                // the real rejection; any other cause is wrapped in a new CertificateException.
                if (cause instanceof CertificateException) {
                    throw (CertificateException) cause;
                }
                throw new CertificateException("AIA host check failed", cause);
            } catch (IllegalAccessException e) {
                throw new CertificateException("AIA host check failed", e);
            }
        }
        // Reached only when the check did not throw, so a rejected chain never overwrites the
        // previous result.
        this.results[0] = checked;
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return ((X509TrustManager) config.db).getAcceptedIssuers();
    }
}
