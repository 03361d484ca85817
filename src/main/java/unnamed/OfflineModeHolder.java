package unnamed;

/**
 * The translate presenter's offline status: it asks it before each request (the request's offline
 * flag, which sends the request to the installed package) and for a language's voice settings
 * (its preferOffline flag). The screen's holder is the ReadinessChecker (DependencyFactory kind 21:
 * connected, or offline mode chosen).
 */
public interface OfflineModeHolder {
    boolean isReady();

    /**
     * The offline mode setting. GUESS: the setting the readiness check also reads (isReady is true
     * whenever connected).
     */
    default boolean isEnabled() {
        return AppSettings2.getInstance().isOfflineMode();
    }
}
