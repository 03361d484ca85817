package unnamed;

/**
 * A component over the settings store (binding 16 of ProviderSwitch). Not the activity component
 * interface that screens cast their host to.
 */
public final class SettingsComponent {
    public final ActivityHolder settings;

    public SettingsComponent(ActivityHolder settings) {
        this.settings = settings;
    }
}
