package unnamed;

/**
 * Made by the translation screen for its input presenter from the app preferences and the config
 * loader, which it keeps. The input's text watcher counts here the deletions that lead to the swipe
 * tutorial: removedChars since the last trigger, and the triggers since the tutorial last showed.
 */
public final class InputNavigator {
    public final AppPreferences preferences;
    public final ConfigLoader configLoader;
    public int removedChars;
    public int triggers;

    public InputNavigator(AppPreferences preferences, ConfigLoader configLoader) {
        this.preferences = preferences;
        this.configLoader = configLoader;
    }
}
