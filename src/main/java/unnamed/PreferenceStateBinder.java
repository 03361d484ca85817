package unnamed;

import android.content.Context;

/**
 * Finds the offline component of one type for a language pair among the packages the config
 * knows (the app component's StatusResolver, SwitchingProvider2 kind 24).
 */
public final class PreferenceStateBinder implements StatusResolver {
    public final Context context;
    public final ActivityHolder flags;
    public final ObservableStateMap packages;
    public final ConfigLoader configLoader;

    public PreferenceStateBinder(Context context, ActivityHolder flags, ObservableStateMap packages, ConfigLoader configLoader) {
        this.context = context;
        this.flags = flags;
        this.packages = packages;
        this.configLoader = configLoader;
    }

    @Override
    public final ComponentResource resolve(ActionParams params, Action action) {
        OfflinePackage offlinePackage = (OfflinePackage) this.packages.statuses.get(params);
        if (offlinePackage == null) {
            return null;
        }
        for (Object obj : offlinePackage.resources) {
            ComponentResource resource = (ComponentResource) obj;
            if (resource.getComponent() == action) {
                return resource;
            }
        }
        return null;
    }
}
