package unnamed;

/**
 * Receives the SSL failures of the app's HTTP calls (HttpCall): the URL that was called and the
 * exception, which is an SSLException or has one as its direct cause.
 */
public interface SslErrorReporter {
    void reportSslError(String url, Exception exception);
}
