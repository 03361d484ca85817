package unnamed;

/**
 * The destination of the translation header's settings control: the translation screen's
 * navigateSettingsTab (ActionDispatcher2 kind 9) sends it to the activity's result dispatcher, as
 * navigateCollectionsTab sends CollectionsTabEvent, and the main screen opens the settings screen
 * for it (SettingsNavigation).
 */
public final class SettingsTabEvent implements NavigationEvent {
    public static final SettingsTabEvent INSTANCE = new SettingsTabEvent();

    private SettingsTabEvent() {
    }

    @Override
    public String toString() {
        return "SettingsTabEvent";
    }
}
