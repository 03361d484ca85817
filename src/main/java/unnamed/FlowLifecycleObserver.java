package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The fragment lifecycle side of ViewModelBinder.bind: on resume the status bar is repainted from
 * the flow's current value instead of waiting for the next emission; on destroy the normal bar
 * colour is restored while the fragment is still added.
 */
public final class FlowLifecycleObserver implements DefaultLifecycleObserver {
    public final ViewModelBinder binder;
    public final StateFlow flow;

    public FlowLifecycleObserver(ViewModelBinder binder, StateFlow flow) {
        this.binder = binder;
        this.flow = flow;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        StatusBarColorLambda.paint(this.binder, this.flow.getValue() != null);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (this.binder.viewModel.isAdded()) {
            StatusBarColorLambda.paint(this.binder, false);
        }
    }
}
