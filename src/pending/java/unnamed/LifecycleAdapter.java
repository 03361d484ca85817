package unnamed;

/**
 * Treats onStop and onDestroy alike. A ManagedLifecycle owner is released, and any other owner
 * gets a DefaultLifecycleListener registered. onStart does nothing.
 */
public final class LifecycleAdapter implements Lifecycle {

    public final CoroutineScope3 owner;

    public LifecycleAdapter(CoroutineScope3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {
        CoroutineScope3 owner = this.owner;
        if (owner instanceof ManagedLifecycle) {
            ((ManagedLifecycle) owner).release();
            return;
        }
        ComposableLambdas.register(owner, new DefaultLifecycleListener());
    }

    @Override
    public final void onDestroy() {
        CoroutineScope3 owner = this.owner;
        if (owner instanceof ManagedLifecycle) {
            ((ManagedLifecycle) owner).release();
            return;
        }
        ComposableLambdas.register(owner, new DefaultLifecycleListener());
    }
}
