/*
 * Adapts X509TrustManager checks so callers can pass the socket or SSLEngine of the connection in
 * every case. Extended trust managers receive it through their extended overloads, and plain ones
 * get the two-argument check without it. Any failure from a check is rethrown unchanged, without
 * wrapping, even though none of the methods declares a checked exception. Two factories return the
 * composite and configured extended trust managers typed as ContextWrapper2.
 */
package unnamed;

import com.yandex.browser.ssl.CompositeExtendedTrustManager;
import com.yandex.browser.ssl.YandexExtendedTrustManager;

import java.net.Socket;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public abstract class TrustManagerUtilsKt {

    /**
     * An X509ExtendedTrustManager also receives the socket, which lets it apply the connection's
     * parameters, such as endpoint identification. Other trust managers never see the socket.
     */
    public static final void checkClientTrustedSocket(X509TrustManager trustManager, X509Certificate[] chain, String authType, Socket socket) {
        try {
            if (trustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) trustManager).checkClientTrusted(chain, authType, socket);
            } else {
                trustManager.checkClientTrusted(chain, authType);
            }
        } catch (Throwable error) {
            // sneakyThrow never returns normally. The throw in front of it ends this catch branch,
            // while the original error, a CertificateException included, propagates unchanged.
            throw sneakyThrow(error);
        }
    }

    /**
     * Engine form of the client check, with the same fallback and rethrow rules.
     */
    public static final void checkClientTrustedEngine(X509TrustManager trustManager, X509Certificate[] chain, String authType, SSLEngine engine) {
        try {
            if (trustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) trustManager).checkClientTrusted(chain, authType, engine);
            } else {
                trustManager.checkClientTrusted(chain, authType);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Server-side counterpart of the socket check, with the same fallback and rethrow rules.
     */
    public static final void checkServerTrustedSocket(X509TrustManager trustManager, X509Certificate[] chain, String authType, Socket socket) {
        try {
            if (trustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) trustManager).checkServerTrusted(chain, authType, socket);
            } else {
                trustManager.checkServerTrusted(chain, authType);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final void checkServerTrustedEngine(X509TrustManager trustManager, X509Certificate[] chain, String authType, SSLEngine engine) {
        try {
            if (trustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) trustManager).checkServerTrusted(chain, authType, engine);
            } else {
                trustManager.checkServerTrusted(chain, authType);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Combines the list into one CompositeExtendedTrustManager, returned as ContextWrapper2.
     */
    public static final ContextWrapper2 compositeTrustManager(List<? extends X509TrustManager> trustManagers) {
        return new CompositeExtendedTrustManager(trustManagers);
    }

    /**
     * Wraps the given TrustConfig in the library's extended trust manager.
     */
    public static final ContextWrapper2 yandexTrustManager(TrustConfig delegate) {
        return new YandexExtendedTrustManager(delegate);
    }

    // Rethrows a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at run time, and the original throwable
        // leaves exactly as it was caught.
        throw (T) thrown;
    }
}
