package unnamed;

/** Drops the config that the loader has parsed, so the next read loads it again. */
public final class ConfigResetTask implements Runnable {
    public final ConfigLoader loader;

    public ConfigResetTask(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        this.loader.cachedConfig = null;
    }
}
