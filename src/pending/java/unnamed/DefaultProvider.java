package unnamed;

public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
    /**
     * Shared default config, built from ConfigFactory.INSTANCE through a LazyValue.
     */
    public static final LazyValue defaultConfig = new LazyValue(ConfigFactory.INSTANCE);
}
