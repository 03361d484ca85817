package unnamed;

/**
 * Loader behind the offline package map (ObservableStateMap): load() reads the packages' states
 * again, after which the map notifies its observers; reset() drops what was loaded.
 */
public interface OfflinePackageLoader {
    void load();

    void reset();
}
