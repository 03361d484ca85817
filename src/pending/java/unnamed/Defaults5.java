/*
 * Shared default constants created once: a zero time value plus default validator and converter
 * instances.
 */
package unnamed;

public abstract class Defaults5 {
    public static final JustValue ZERO_TIME = new JustValue((Long) 0L);
    public static final ConfigValueValidator DEFAULT_POLICY = new ConfigValueValidator((byte) 18);
    public static final ConfigValueConverter DEFAULT_STRATEGY = new ConfigValueConverter((byte) 18);
}
