package unnamed;

import androidx.core.util.Consumer;

/**
 * Receives the config that a reload parsed and wrote (kind 2), and keeps it as the loader's
 * config, so later reads get it without parsing the file again.
 */
public final class ConfigSuccessCallback implements Consumer {
    public final ConfigLoader loader;
    public final ConfigResponse response;
    public final byte kind;

    public ConfigSuccessCallback(ConfigLoader loader, ConfigResponse response, byte kind) {
        this.loader = loader;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        this.loader.cachedConfig = (ConfigResult) result;
    }
}
