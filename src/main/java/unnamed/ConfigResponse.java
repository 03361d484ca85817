package unnamed;

/**
 * A translator config that arrived to replace the stored one. getUrl() gives the config text that
 * the reload parses and writes to the config file.
 */
public final class ConfigResponse {
    public final String url;

    public ConfigResponse(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
