/*
 * Immutable bag of collaborators handed to a component. Which fields are usable depends only on
 * the constructor that built the instance, so a reader must know which of the two groups it holds.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the dependencies handed to one component. Each constructor sets its own group of fields
 * and leaves the other group null.
 */
public final class ComponentBundle {
    public final BubbleStyleFactory primary;
    public final BannerSource tertiary;
    public final BannerFactory secondary;
    public final Context context;
    public final Labeled network;
    public final SwitchValueProvider config;
    public final ActivityHolder prefs;
    public final AppPreferences cache;
    public final ObservableStateMap logger;

    /**
     * Banner form: only primary, secondary and tertiary are filled.
     */
    public ComponentBundle(BubbleStyleFactory bubbleStyleFactory, BannerFactory bannerFactory, BannerSource bannerSource) {
        this.primary = bubbleStyleFactory;
        this.secondary = bannerFactory;
        this.tertiary = bannerSource;
        this.context = null;
        this.network = null;
        this.config = null;
        this.prefs = null;
        this.cache = null;
        this.logger = null;
    }

    /**
     * The field names do not follow the types: network holds the Labeled, prefs the
     * ActivityHolder, cache the AppPreferences, logger the ObservableStateMap and config the
     * SwitchValueProvider.
     */
    public ComponentBundle(Context context, ActivityHolder activityHolder, Labeled labeled, AppPreferences appPreferences, ObservableStateMap observableStateMap, SwitchValueProvider switchValueProvider) {
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.context = context;
        this.network = labeled;
        this.config = switchValueProvider;
        this.prefs = activityHolder;
        this.cache = appPreferences;
        this.logger = observableStateMap;
    }
}
