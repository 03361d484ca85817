// Stand-in for the browser SSL library's composite trust manager: a chain is trusted when one of the given trust managers trusts it.
package com.yandex.browser.ssl;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public class CompositeExtendedTrustManager extends X509ExtendedTrustManager {
    private final List<X509TrustManager> trustManagers;

    public CompositeExtendedTrustManager(List<? extends X509TrustManager> trustManagers) {
        this.trustManagers = new ArrayList<>(trustManagers);
    }

    private interface Check {
        void run(X509TrustManager trustManager) throws CertificateException;
    }

    /**
     * Asks the trust managers in order and stops at the first that accepts. When all refuse, the
     * first refusal is thrown with the others attached as suppressed.
     */
    private void checkAny(Check check) throws CertificateException {
        CertificateException refusal = null;
        for (X509TrustManager trustManager : trustManagers) {
            try {
                check.run(trustManager);
                return;
            } catch (CertificateException | RuntimeException e) {
                // A manager that cannot check at all (for example one over no certificates on
                // the JVM) refuses, and the next one is asked.
                CertificateException refused = e instanceof CertificateException ? (CertificateException) e : new CertificateException(e);
                if (refusal == null) {
                    refusal = refused;
                } else {
                    refusal.addSuppressed(refused);
                }
            }
        }
        throw refusal != null ? refusal : new CertificateException("No trust managers");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkAny(trustManager -> trustManager.checkClientTrusted(chain, authType));
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkAny(trustManager -> trustManager.checkServerTrusted(chain, authType));
    }

    // Extended managers get the socket or engine (for example for endpoint identification);
    // plain ones see only the chain and authType.
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        checkAny(trustManager -> {
            if (trustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) trustManager).checkClientTrusted(chain, authType, socket);
            } else {
                trustManager.checkClientTrusted(chain, authType);
            }
        });
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        checkAny(trustManager -> {
            if (trustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) trustManager).checkServerTrusted(chain, authType, socket);
            } else {
                trustManager.checkServerTrusted(chain, authType);
            }
        });
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        checkAny(trustManager -> {
            if (trustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) trustManager).checkClientTrusted(chain, authType, engine);
            } else {
                trustManager.checkClientTrusted(chain, authType);
            }
        });
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        checkAny(trustManager -> {
            if (trustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) trustManager).checkServerTrusted(chain, authType, engine);
            } else {
                trustManager.checkServerTrusted(chain, authType);
            }
        });
    }

    /**
     * The issuers that any of the trust managers accepts.
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        List<X509Certificate> issuers = new ArrayList<>();
        for (X509TrustManager trustManager : trustManagers) {
            for (X509Certificate issuer : trustManager.getAcceptedIssuers()) {
                issuers.add(issuer);
            }
        }
        return issuers.toArray(new X509Certificate[0]);
    }
}
