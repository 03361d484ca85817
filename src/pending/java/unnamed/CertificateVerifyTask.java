/*
 * Decides in the background whether a page with an SSL error may proceed. It turns the error's
 * certificate into an X509Certificate and answers from a shared cache of accepted (primary) and
 * rejected (secondary) certificates when it can. Otherwise it opens its own HTTPS connection to
 * the URL, requires the server's leaf certificate to match, and runs the chain through a trust
 * manager built from the app context and two helpers. Accepted certificates, and those rejected
 * with reason 2, are cached, and the result becomes proceed or cancel on the callback.
 */
package unnamed;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.X509TrustManager;

/**
 * Runs async verification of the certificate.
 */
public final class CertificateVerifyTask extends AsyncTask<Void, Void, Boolean> {

    public final SslError sslError;
    public final String url;
    public final MediaCodecHelper mediaCodecHelper;
    public final ApplicationBridge applicationBridge;
    public final HttpClientAdapter certificateCache;
    public final SslErrorCallback callback;
    public final Context appContext;

    public CertificateVerifyTask(Context context, SslError sslError, String url,
                                 ApplicationBridge applicationBridge, MediaCodecHelper mediaCodecHelper,
                                 HttpClientAdapter certificateCache, SslErrorCallback callback) {
        appContext = context.getApplicationContext();
        this.sslError = sslError;
        this.url = url;
        this.applicationBridge = applicationBridge;
        this.mediaCodecHelper = mediaCodecHelper;
        this.certificateCache = certificateCache;
        this.callback = callback;
    }

    @Override
    public final Boolean doInBackground(Void... params) {
        X509Certificate javaErrorCert;
        try {
            SslCertificate sslErrorCert = sslError.getCertificate();
            if (Build.VERSION.SDK_INT >= 29) {
                javaErrorCert = SslCertificates.getX509Certificate(sslErrorCert);
            } else {
                // Below API 29 the certificate is only available as bytes in the saved state bundle.
                byte[] bytes = SslCertificate.saveState(sslErrorCert).getByteArray("x509-certificate");
                if (bytes == null) {
                    javaErrorCert = null;
                } else {
                    javaErrorCert = UtilKt.parseCertificate(bytes);
                }
            }
        } catch (CertificateException ex) {
            // A certificate that cannot be parsed counts as untrusted.
            return false;
        }
        if (javaErrorCert == null) {
            // When no certificate could be obtained, the error is not accepted.
            return false;
        }

        HttpClientAdapter trustedCache = certificateCache;
        // Every read and write of the two sets locks the same adapter object, so tasks running at
        // once see one consistent cache. The accepted set is checked before the rejected one, and
        // a hit in either skips the network.
        synchronized (trustedCache) {
            if (((HashSet) certificateCache.primary).contains(javaErrorCert)) {
                return true;
            }
        }

        HttpClientAdapter rejectedCache = certificateCache;
        synchronized (rejectedCache) {
            if (((HashSet) certificateCache.secondary).contains(javaErrorCert)) {
                return false;
            }
        }

        HttpsURLConnection urlConnection = null;
        Certificate[] serverCerts = null;
        try {
            // A connection that is not HTTPS leaves urlConnection null, so no certificates are
            // read and the task returns false.
            URLConnection connection = new URL(url).openConnection();

            if (connection instanceof HttpsURLConnection httpsUrlConnection) {
                urlConnection = httpsUrlConnection;
            } else {
                Objects.toString(connection);
            }

            if (urlConnection != null) {
                // Uses the socket factory from UtilKt and limits connecting and reading to 5000 ms
                // each.
                urlConnection.setSSLSocketFactory(UtilKt.createSocketFactory());
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
                try {
                    urlConnection.connect();
                    serverCerts = urlConnection.getServerCertificates();
                } catch (IOException | RuntimeException ex) {
                    // No server certificates; the check below fails.
                } finally {
                    // Disconnects whether or not the certificates were read.
                    urlConnection.disconnect();
                }
            }

        } catch (IOException ex) {
            // No connection, so there are no server certificates to check.
        }

        if (serverCerts == null || serverCerts.length == 0) {
            return false;
        }

        int serverCertsLength = serverCerts.length;
        X509Certificate[] javaServerCerts = new X509Certificate[serverCertsLength];

        for (int i = 0; i < serverCerts.length; i++) {
            javaServerCerts[i] = (X509Certificate) serverCerts[i];
        }

        if (serverCertsLength != serverCerts.length) {
            return false;
        }

        X509TrustManager systemTrustManager = UtilKt.createTrustManager(appContext, applicationBridge, mediaCodecHelper);
        if (systemTrustManager == null) {
            return false;
        }

        // The leaf of the newly fetched chain must be the exact certificate from the error. A
        // different leaf means the chain being checked is not the one that failed, so it is
        // refused.
        if (!javaServerCerts[0].equals(javaErrorCert)) {
            return false;
        }

        try {
            // Throws when the chain is not trusted; "RSA" is passed as the auth type for every
            // chain.
            systemTrustManager.checkServerTrusted(javaServerCerts, "RSA");
        } catch (CertificateException trustException) {
            trustException.getMessage();
            if (trustException instanceof CertificateCheckException checkException) {
                boolean rejected = false;
                // Only reason 2 puts the certificate in the rejected set, so later errors with it
                // end at the cache lookup. Other reasons return false without caching, and the
                // certificate is checked again next time.
                int reason = checkException.reason;

                if (reason == 0) {
                    throw null;
                } else if (reason == 2) {
                    rejected = true;
                }
                if (rejected) {
                    HttpClientAdapter cache = certificateCache;
                    synchronized (cache) {
                        ((HashSet) certificateCache.secondary).add(javaErrorCert);
                    }
                }
            }

            // Certificate is not trusted.
            return false;
        }

        // Reached only when checkServerTrusted accepted the chain. Caching the certificate lets
        // later errors with it proceed without a connection.
        HttpClientAdapter cache = certificateCache;
        synchronized (cache) {
            ((HashSet) certificateCache.primary).add(javaErrorCert);
        }

        return true;

    }

    @Override
    public final void onPostExecute(Boolean trusted) {
        // AsyncTask runs this on the main thread after doInBackground; true maps to proceed and
        // false to cancel.
        if (trusted) {
            callback.proceed();
        } else {
            callback.cancel();
        }
    }
}
