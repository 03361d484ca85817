package unnamed;

import java.util.Collections;
import java.util.List;

import unnamed.enginestore.StorageHolder;

/**
 * The language settings over the loaded config: its list of translation directions is the extra
 * language list that the language gate checks codes against.
 */
public final class LanguageSettings implements ExtraLanguageSource, StorageHolder {
    public final AppPreferences preferences;
    public final ConfigLoader configLoader;

    public LanguageSettings(AppPreferences preferences, ConfigLoader configLoader) {
        this.preferences = preferences;
        this.configLoader = configLoader;
    }

    @Override
    public final List get() {
        ConfigResult config = configLoader.getConfig();
        if (config == null || config.taskSource == null || config.taskSource.trnsl == null) {
            return Collections.emptyList();
        }
        return config.taskSource.trnsl;
    }
}
