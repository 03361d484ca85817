package unnamed;

public abstract class DefaultSettings2 {
    public static final LazyValue lazyDefault;

    static {
        SettingsFactory factory = SettingsFactory.DEFAULT;
        lazyDefault = new LazyValue(factory);
    }
}
