package unnamed.divconfig;

import unnamed.ConfigSource;

/**
 * Named only by SuspendActionLambda kind 18, which nothing builds: the loader whose source it
 * parses a response against, no body known. (Not unnamed.ConfigLoader, the translator config file.)
 */
public final class ConfigLoader {
    public ConfigSource source;
}
