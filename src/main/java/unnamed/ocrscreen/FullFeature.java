package unnamed.ocrscreen;

/**
 * ScreenComponent's session state when the screen flag is on (SessionStateFactory): the activity
 * with the account source, feature gate and navigation host. A plain holder.
 */
public final class FullFeature implements SettingsHolder {
    public final AppConfig config;
    public final AccountSource accounts;
    public final FeatureGate gate;
    public final NavigationHost host;

    public FullFeature(AppConfig config, AccountSource accounts, FeatureGate gate, NavigationHost host) {
        this.config = config;
        this.accounts = accounts;
        this.gate = gate;
        this.host = host;
    }
}
