package unnamed;

/**
 * Made by the translation screen for its input presenter from the app preferences and the config
 * loader, which it keeps.
 */
public final class InputNavigator {
    public final AppPreferences preferences;
    public final ConfigLoader configLoader;

    public InputNavigator(AppPreferences preferences, ConfigLoader configLoader) {
        this.preferences = preferences;
        this.configLoader = configLoader;
    }
}
