// Stand-in for the SSL library's platform trust manager: the platform's default X509 trust manager.
package unnamed;

import android.content.Context;

import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManagers {
    private PlatformTrustManagers() {
    }

    /**
     * The platform's trusted certificates. The stand-in leaves the extra certificates to the
     * caller's other trust managers and has no options to apply.
     */
    public static X509TrustManager create(Context context, ByteArrayProvider certificates, TrustOptions options) {
        X509TrustManager trustManager = TrustManagers.createDefault(null);
        if (trustManager == null) {
            throw new IllegalStateException("No platform X509 trust manager");
        }
        return trustManager;
    }
}
