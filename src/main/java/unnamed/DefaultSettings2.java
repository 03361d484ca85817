package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class DefaultSettings2 {
    public static final Lazy lazyDefault;

    static {
        SettingsFactory factory = SettingsFactory.DEFAULT;
        lazyDefault = LazyKt.lazy(factory);
    }

    /** lazyDefault under the name the mediation request builder reads (NativeAdViewBinder2). */
    public static final Lazy DEFAULT = lazyDefault;
}
