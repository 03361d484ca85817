/*
 * Maps lifecycle callbacks onto a coroutine scope: start does nothing, while stop and destroy act
 * the same way, calling release when the scope is a ManagedLifecycle and otherwise registering a
 * DefaultLifecycleListener on it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleAdapter implements Lifecycle {

    public final CoroutineScope owner;

    public LifecycleAdapter(CoroutineScope owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {
        CoroutineScope owner = this.owner;
        if (owner instanceof ManagedLifecycle) {
            ((ManagedLifecycle) owner).release();
            return;
        }
        // A scope that is not a ManagedLifecycle gets a new listener on every stop or destroy
        // call.
        ComposableLambdas.register(owner, new DefaultLifecycleListener());
    }

    @Override
    public final void onDestroy() {
        CoroutineScope owner = this.owner;
        if (owner instanceof ManagedLifecycle) {
            ((ManagedLifecycle) owner).release();
            return;
        }
        ComposableLambdas.register(owner, new DefaultLifecycleListener());
    }
}
