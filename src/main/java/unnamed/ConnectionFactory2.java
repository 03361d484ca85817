package unnamed;

/**
 * The "url" part of the translator settings: the host that page (URL) translation goes through,
 * read from the config's "proxy" key.
 */
public final class ConnectionFactory2 {
    public String host;
}
