package unnamed.divconfig;

import java.util.List;

/**
 * Named only by SuspendActionLambda kind 18, which nothing builds: the config and screens it
 * parses from a response.
 */
public final class ParsedConfig {
    public final ConfigItem config;
    public final List screens;

    public ParsedConfig(ConfigItem config, List screens) {
        this.config = config;
        this.screens = screens;
    }
}
