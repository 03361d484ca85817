package unnamed;

/** Holds the app's observer registry (binding 20 of ComponentFactory3). */
public final class RegistryHolder {
    public final ObserverRegistry registry;

    public RegistryHolder(ObserverRegistry registry) {
        this.registry = registry;
    }
}
