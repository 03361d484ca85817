/*
 * Works with the platform X509TrustManager, calling host-aware methods by reflection when the
 * concrete class declares them and falling back otherwise. getDefaultTrustManager picks the first
 * X509 manager that the default TrustManagerFactory builds for a key store. checkTrustedChain
 * validates a server chain, passing the host when possible. isSameTrustConfig compares two
 * strings' trust configuration. trustCache is created lazily from a LazyValueFactory.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

import kotlin.LazyKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Reflection-based helpers around the platform X509TrustManager.
 */
public abstract class TrustManagerUtil {

    public static final Lazy trustCache;

    static {
        LazyValueFactory v = new LazyValueFactory((byte) 26);
        trustCache = LazyKt.lazy(v);
    }

    /**
     * getDeclaredMethod finds only methods declared on the concrete class itself, not inherited
     * ones, so a class that does not declare checkServerTrusted(X509Certificate[], String, String)
     * takes the two-argument path.
     */
    public static final List checkTrustedChain(X509TrustManager defaultTrustManager,
                                               X509Certificate[] cedChain, String type, String host) {
        try {
            Method cached;
            try {
                cached = defaultTrustManager.getClass().getDeclaredMethod("checkServerTrusted",
                    X509Certificate[].class, String.class, String.class);
                cached.setAccessible(true);
            } catch (Exception ignored) {
                cached = null;
            }
            if (cached == null) {
                // On success the input chain itself is returned as a fixed-size list. On failure
                // the CertificateException propagates.
                defaultTrustManager.checkServerTrusted(cedChain, type);
                return Arrays.asList(cedChain);
            }
            try {
                // Returns whatever List the host-aware method produces.
                return (List) cached.invoke(defaultTrustManager, cedChain, type, host);
            } catch (IllegalAccessException e) {
                throw new CertificateException("checkServerTrusted(host) failed", e);
            } catch (InvocationTargetException e2) {
                // A CertificateException thrown inside the method is rethrown unchanged. Any other
                // cause is wrapped in a new CertificateException with that cause.
                Throwable targetException = e2.getCause();
                CertificateException certificateException = targetException instanceof CertificateException ?
                    (CertificateException) targetException : null;
                throw certificateException == null ?
                    new CertificateException("checkServerTrusted(host) failed", e2.getCause())
                    : certificateException;
            }
        } catch (Throwable th) {
            // rethrow lets checked exceptions such as CertificateException leave this method even
            // though it declares none.
            throw rethrow(th);
        }
    }

    /**
     * TrustManagerFactory.init with a null key store uses the provider's default trust source.
     * Returns the first X509TrustManager, or null when there is none or any
     * GeneralSecurityException occurs.
     */
    public static final X509TrustManager getDefaultTrustManager(KeyStore keyStore) {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            ArrayList x509TrustManagers = new ArrayList<>();
            for (TrustManager t : trustManagers) {
                if (t instanceof X509TrustManager) {
                    x509TrustManagers.add(t);
                }
            }
            return (X509TrustManager) CollectionsKt.firstOrNull(x509TrustManagers);
        } catch (GeneralSecurityException ignored) {
            return null;
        }
    }

    public static final boolean isSameTrustConfig(X509TrustManager defaultTrustManager, String str1,
                                                  String str2) {
        Method cached;
        try {
            cached = defaultTrustManager.getClass().getDeclaredMethod("isSameTrustConfiguration",
                String.class, String.class);
            cached.setAccessible(true);
        } catch (Exception ignored) {
            cached = null;
        }
        if (cached == null) {
            // When the method is not declared, the two configurations count as the same.
            return true;
        }
        try {
            Object result = cached.invoke(defaultTrustManager, str1, str2);
            return ((Boolean) result).booleanValue();
        } catch (Exception ignored) {
            // Any failure of the reflective call also gives true, including a null result
            // (NullPointerException on unboxing) or a non-Boolean one (ClassCastException).
            return true;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown as is. The RuntimeException return
        // type lets callers write throw rethrow(th), but the method never returns normally.
        throw (T) thrown;
    }
}
