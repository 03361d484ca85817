package unnamed;

/**
 * Lifecycle that always reports STARTED. Observers passed to add and remove are ignored.
 */
public final class StartedLifecycleListener extends Lifecycle {
    @Override
    public final void onAdd(LifecycleObserver observer) {
    }

    @Override
    public final LifecycleState getState() {
        return LifecycleState.STARTED;
    }

    @Override
    public final void onRemove(LifecycleObserver observer) {
    }
}
