package unnamed;

/**
 * Settings of the shared HTTP client. libSslEnabled is set from the "lib_ssl_enabled" flag.
 */
public final class ClientConfig {
    public final boolean libSslEnabled;

    public ClientConfig(boolean libSslEnabled) {
        this.libSslEnabled = libSslEnabled;
    }
}
