/*
 * Builds one "ssl_error" analytics event per reported failure. The host is taken from the URL. The
 * SSLException is looked up on the exception or its direct cause, and its kind is sorted into a
 * few labels by exception type and message text. The client's lib_ssl_enabled setting is added,
 * and the event goes out through the factory's logger with the original exception attached.
 */
package unnamed;

import android.net.Uri;

import androidx.collection.ArrayMap;

import java.util.Locale;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Reports the SSL failures of HttpRequestFactory's calls as "ssl_error" analytics events
 * (WrapperListener's kind 3): the host, the kind of SSL error and whether the client's own SSL
 * library is enabled.
 */
public final class SslErrorAnalyticsReporter implements SslErrorReporter {
    public final HttpRequestFactory factory;

    public SslErrorAnalyticsReporter(HttpRequestFactory factory) {
        this.factory = factory;
    }

    @Override
    public void reportSslError(String url, Exception exception) {
        String str;
        HttpRequestFactory httpRequestFactory = this.factory;
        // The host stays "unknown" when Uri.parse throws or the URL has no host.
        String str2 = "unknown";
        try {
            Uri parsed = Uri.parse(url);
            String host = parsed.getHost();
            if (host != null) {
                str2 = host;
            }
        } catch (Exception ignored) {
        }
        RtmReporter rtmClient = httpRequestFactory.logger;
        ClientConfig settings = httpRequestFactory.settings;
        rtmClient.getClass();
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("host", str2);
        SSLException sslException;
        Throwable th = null;
        if (exception instanceof SSLException) {
            sslException = (SSLException) exception;
        } else {
            sslException = null;
        }
        // Only one level of cause is searched; an SSLException wrapped deeper counts as "non_ssl".
        if (sslException == null) {
            Throwable cause = exception.getCause();
            if (cause instanceof SSLException) {
                th = cause;
            }
            if (th != null) {
                sslException = (SSLException) th;
            }
        }
        String str3 = "other";
        SSLException cause2 = sslException;
        if (cause2 == null) {
            str = "non_ssl";
        } else if (cause2 instanceof SSLPeerUnverifiedException || (cause2.getCause() instanceof SSLPeerUnverifiedException)) {
            str = "WRONG_HOST";
        } else {
            String message = cause2.getMessage();
            if (message == null) {
                message = "";
            }
            String causeMessage = "";
            Throwable cause3 = cause2.getCause();
            if (cause3 != null) {
                String message2 = cause3.getMessage();
                if (message2 != null) {
                    causeMessage = message2;
                }
            }
            // Null messages count as empty, and the messages are concatenated so that a phrase in
            // either one matches. For example, "Handshake failed" plus a cause
            // "CERTIFICATE_VERIFY_FAILED" gives SSL_UNTRUSTED.
            String combinedMessage = message.concat(causeMessage);
            if (StringsKt.contains(combinedMessage, "CERTIFICATE_VERIFY_FAILED", false)) {
                str = "SSL_UNTRUSTED";
            } else if (StringsKt.contains(combinedMessage.toLowerCase(Locale.ROOT), "revoked", false)) {
                str = "revoked";
            } else if (!StringsKt.contains(combinedMessage, "CertPathValidatorException", false)
                    && !StringsKt.contains(combinedMessage, "Trust anchor", false)) {
                if (StringsKt.contains(combinedMessage, "Hostname", false)
                        && StringsKt.contains(combinedMessage, "not verified", false)) {
                    str = "WRONG_HOST";
                } else {
                    str = str3;
                }
            } else {
                str = "SSL_UNTRUSTED";
            }
        }
        pairArr[1] = new Pair("ssl_error_type", str);
        pairArr[2] = new Pair("lib_ssl_enabled", settings.libSslEnabled);
        ArrayMap params = DrawingUtils.toMap(pairArr);
        // The original exception is attached here, not the extracted SSLException.
        AnalyticsReporter.report(
                rtmClient.analyticsReporter,
                "ssl_error",
                "network",
                "NetworkRequest",
                false,
                params,
                null,
                exception,
                32
        );
    }
}
