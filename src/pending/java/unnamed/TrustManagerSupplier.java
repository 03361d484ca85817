/*
 * Zero-argument lambda that, on each invoke, asks CertificateChainCleaner.Companion for a cleaner
 * for the wrapped X509TrustManager.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

import ru.talnetro.certificatetransparency.chaincleaner.CertificateChainCleaner;
import kotlin.jvm.internal.Lambda;

public final class TrustManagerSupplier extends Lambda implements Invokable0 {

    public final X509TrustManager trustManager;

    public TrustManagerSupplier(X509TrustManager trustManager, CertificateCheckConfig config) {
        super(0);
        this.trustManager = trustManager;
    }

    @Override
    public final Object invoke() {
        return CertificateChainCleaner.Companion.get(this.trustManager);
    }
}
