package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
    /**
     * Shared default config, built from ConfigFactory.INSTANCE through a Lazy.
     */
    public static final Lazy defaultConfig = LazyKt.lazy(ConfigFactory.INSTANCE);
}
