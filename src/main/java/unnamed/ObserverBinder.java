package unnamed;

/**
 * Binds the app's observer registry to a binding that is resolved later (binding 13 of the
 * two-input switch).
 */
public final class ObserverBinder {
    public final ObserverRegistry registry;
    public final ValueProvider4 target;

    public ObserverBinder(ObserverRegistry registry, ValueProvider4 target) {
        this.registry = registry;
        this.target = target;
    }
}
