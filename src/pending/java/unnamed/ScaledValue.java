/*
 * Immutable holder that pairs a nullable Float with a ConfigMode.
 */
package unnamed;

public final class ScaledValue {
    public final Float value;
    public final ConfigMode config;

    public ScaledValue(Float value, ConfigMode config) {
        this.value = value;
        this.config = config;
    }
}
