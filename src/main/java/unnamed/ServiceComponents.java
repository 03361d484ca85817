package unnamed;

import ru.yandex.screen.translate.ScreenTranslateTileService;

/**
 * The screen translation feature's providers, handed to its tile, capture service and permission
 * activity, which read them in onCreate. Each reader's casts give the product of its provider.
 */
public final class ServiceComponents {
    /** Yields the ScreenTranslationSettings (the permission activity records its answer there). */
    public final ComponentProvider settingsProvider;
    /** Yields the ConnectionBundle whose sink gives the notification icon. */
    public final ComponentProvider iconProvider;
    /** Yields the CoroutineScope the capture service collects its capture flow in. */
    public final ComponentProvider notificationProvider;
    /** Yields the CaptureSession of the capture service. */
    public final ComponentProvider captureSessionProvider;
    /** Yields the PermissionStore that keeps the granted projection intent. */
    public final ComponentProvider permissionStoreProvider;
    /** Yields the ScreenTranslationSettings (the tile records whether it is added there). */
    public final ComponentProvider serviceProvider;
    /** Yields the ConnectionBundle of the feature flags and preferences the tile reads. */
    public final ComponentProvider featureProvider;
    /** Yields the AnalyticsHolder the capture service reports through. */
    public final ComponentProvider analyticsProvider;

    public ServiceComponents(ComponentProvider settingsProvider, ComponentProvider iconProvider, ComponentProvider notificationProvider,
            ComponentProvider captureSessionProvider, ComponentProvider permissionStoreProvider, ComponentProvider serviceProvider,
            ComponentProvider featureProvider, ComponentProvider analyticsProvider) {
        this.settingsProvider = settingsProvider;
        this.iconProvider = iconProvider;
        this.notificationProvider = notificationProvider;
        this.captureSessionProvider = captureSessionProvider;
        this.permissionStoreProvider = permissionStoreProvider;
        this.serviceProvider = serviceProvider;
        this.featureProvider = featureProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Fills the tile's providers; the tile reads them in its listening and click callbacks.
     */
    public void bindTileService(ScreenTranslateTileService service) {
        service.serviceProvider = serviceProvider;
        service.settingsProvider = featureProvider;
    }
}
