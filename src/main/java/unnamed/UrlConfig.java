package unnamed;

/**
 * The "url" section of the translator config: the proxy host that page translation goes through
 * (empty when the config gives none).
 */
public final class UrlConfig {
    public final String proxy;

    public UrlConfig(String proxy) {
        this.proxy = proxy;
    }
}
