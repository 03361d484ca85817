package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import androidx.fragment.app.Fragment;

public final class ViewModelBinder {

    public final Fragment viewModel;

    public ViewModelBinder(Fragment viewModel) {
        this.viewModel = viewModel;
    }

    public final void bind(rcd flow) {
        Fragment viewModel = this.viewModel;
        // The observer is registered on viewModel.Z before the transformed flow is launched with
        // hbi.y of that same Z.
        viewModel.getLifecycle().addObserver(new FlowLifecycleObserver(this, flow));
        StatusBarColorLambda continuation = new StatusBarColorLambda(null, this);
        yqb.A(FlowKt.onEach(flow, continuation), hbi.y(viewModel.Z));
    }
}
