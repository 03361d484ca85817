package unnamed;

/** Registers observers on a lifecycle observer list (binding 14 of TypedProvider). */
public final class LifecycleObserverRegistry {
    public final LifecycleObserverList observers;

    public LifecycleObserverRegistry(LifecycleObserverList observers) {
        this.observers = observers;
    }
}
