/*
 * Holds one Metrics reference, set once at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final Metrics config;

    public ConfigHolder2(Metrics metrics) {
        this.config = metrics;
    }
}
