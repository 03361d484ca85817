package unnamed;

import java.util.ArrayList;

/**
 * What the translate screen knows about offline use, for the offer of offline packages: the app
 * preferences (the offline_last_usage_time and offline_offer_interaction_time stamps live there),
 * the config loader (its offline offer policy), and, from the last package list, the total size in
 * whole MiB and the packages that can be installed. The translation screen makes one for its input
 * presenter.
 */
public final class OfflineUsage {
    public final AppPreferences preferences;
    public final ConfigLoader configLoader;
    public int sizeMb;
    public final ArrayList packages = new ArrayList();

    public OfflineUsage(AppPreferences preferences, ConfigLoader configLoader) {
        this.preferences = preferences;
        this.configLoader = configLoader;
    }
}
