package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import androidx.fragment.app.Fragment;

public final class ViewModelBinder {

    public final Fragment viewModel;

    public ViewModelBinder(Fragment viewModel) {
        this.viewModel = viewModel;
    }

    public final void bind(kotlinx.coroutines.flow.StateFlow flow) {
        Fragment viewModel = this.viewModel;
        // The observer is registered on the fragment's lifecycle before the transformed flow is
        // launched in that same lifecycle's scope.
        viewModel.getLifecycle().addObserver(new FlowLifecycleObserver(this, flow));
        StatusBarColorLambda continuation = new StatusBarColorLambda(null, this);
        FlowKt.launchIn(FlowKt.onEach(flow, continuation), androidx.lifecycle.LifecycleKt.getCoroutineScope(viewModel.getLifecycle()));
    }
}
