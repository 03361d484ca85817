package unnamed;

/**
 * Holds the app's observer registry (binding 18 of the held-input switch).
 */
public final class ObserverHolder {
    public final ObserverRegistry registry;

    public ObserverHolder(ObserverRegistry registry) {
        this.registry = registry;
    }
}
