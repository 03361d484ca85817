package unnamed;

/** The ad request settings read from the settings store's flags (binding 2 of ComponentFactory3). */
public final class ConfigProvider2 {
    public final ActivityHolder flags;

    public ConfigProvider2(ActivityHolder flags) {
        this.flags = flags;
    }
}
