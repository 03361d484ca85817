package unnamed;

import android.content.Context;

public final class ComponentBundle {
    public final Context context;
    public final Labeled network;
    public final SwitchValueProvider config;
    public final ActivityHolder prefs;
    public final AppPreferences cache;
    public final ObservableStateMap logger;

    /**
     * Parameter order differs from field order, so match arguments by type when calling.
     */
    public ComponentBundle(Context context, ActivityHolder activityHolder, Labeled labeled, AppPreferences appPreferences, ObservableStateMap observableStateMap, SwitchValueProvider switchValueProvider) {
        this.context = context;
        this.network = labeled;
        this.config = switchValueProvider;
        this.prefs = activityHolder;
        this.cache = appPreferences;
        this.logger = observableStateMap;
    }
}
