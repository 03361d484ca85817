package unnamed;

import ru.yandex.screen.translate.ScreenTranslateTileService;

/**
 * The screen translation feature's providers, handed to its tile, capture service and permission
 * activity, which read them in onCreate.
 */
public final class ServiceComponents {
    /** Yields the ConnectionBundle of the feature settings (flags, preferences). */
    public final ComponentProvider settingsProvider;
    /** Yields the ConnectionBundle whose sink gives the notification icon. */
    public final ComponentProvider iconProvider;
    public final ComponentProvider notificationProvider;
    /** Yields the CaptureSession of the capture service. */
    public final ComponentProvider captureSessionProvider;
    /** Yields the PermissionStore that keeps the granted projection intent. */
    public final ComponentProvider permissionStoreProvider;
    public final ComponentProvider serviceProvider;

    public ServiceComponents(ComponentProvider settingsProvider, ComponentProvider iconProvider, ComponentProvider notificationProvider,
            ComponentProvider captureSessionProvider, ComponentProvider permissionStoreProvider, ComponentProvider serviceProvider) {
        this.settingsProvider = settingsProvider;
        this.iconProvider = iconProvider;
        this.notificationProvider = notificationProvider;
        this.captureSessionProvider = captureSessionProvider;
        this.permissionStoreProvider = permissionStoreProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Fills the tile's providers; the tile reads them in its listening and click callbacks.
     */
    public void bindTileService(ScreenTranslateTileService service) {
        service.serviceProvider = serviceProvider;
        service.settingsProvider = settingsProvider;
    }
}
