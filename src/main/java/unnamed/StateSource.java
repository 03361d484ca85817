package unnamed;

/**
 * The loader behind the offline package map (ObservableStateMap), as the app component hands it in
 * (the config sync controller): load() reads the packages' config again, reset() drops what was loaded.
 */
public interface StateSource {
    void load();

    void reset();
}
