/*
 * Starter that runs its steps in a fixed order: attach the lifecycle owner, open the session
 * store, hook the view model holder's flow and state observer to the owner, then run the cleanup
 * task last.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

public final class ViewModelStarter implements Starter {
    public final CleanupTask cleanupTask;
    
    public final LifecycleOwner lifecycleOwner;
    
    public final SessionStore sessionStore;
    
    public final ViewModelHolder viewModelHolder;

    public ViewModelStarter(LifecycleOwner lifecycleOwnerRef, SessionStore sessionStore, ViewModelHolder viewModelHolder, CleanupTask cleanupTask) {
        this.lifecycleOwner = lifecycleOwnerRef;
        this.sessionStore = sessionStore;
        this.viewModelHolder = viewModelHolder;
        this.cleanupTask = cleanupTask;
    }

    @Override
    public final void start() {
        this.lifecycleOwner.attach();
        this.sessionStore.open();
        ViewModelHolder viewModelHolder = this.viewModelHolder;
        // The current ViewModelState is read once here; its flow is the one collected, even if the
        // state flow later holds a new state.
        kotlinx.coroutines.flow.StateFlow scopedFlowDelegate = ((ViewModelState) viewModelHolder.stateFlow.getValue()).flow;
        ViewModelStoreOwner owner = viewModelHolder.owner;
        StoreHolder store = owner.getStore();
        store.prepare();
        // Collection is tied to store.state at STARTED, and each emission runs the suspend action
        // in the owner's lifecycle scope.
        CollectedFlow collectedFlow = Equality.collectWith(scopedFlowDelegate, store.state, Lifecycle.State.STARTED);
        SuspendActionLambda action = new SuspendActionLambda((byte) 21, null, viewModelHolder);
        FlowKt.launchIn(FlowKt.onEach(collectedFlow, action), LifecycleOwnerKt.getLifecycleScope(owner));
        StoreHolder store1 = owner.getStore();
        store1.prepare();
        // The same holder also observes store.state directly through a StateObserver, after
        // prepare is called on the store again.
        store1.state.observe(new StateObserver(viewModelHolder, (byte) 11));
        this.cleanupTask.run();
    }
}
