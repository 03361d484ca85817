package unnamed;

public final class ViewModelBinder {

    public final bv6 viewModel;

    public ViewModelBinder(bv6 viewModel) {
        this.viewModel = viewModel;
    }

    public final void bind(rcd flow) {
        bv6 viewModel = this.viewModel;
        // The observer is registered on viewModel.Z before the transformed flow is launched with
        // hbi.y of that same Z.
        viewModel.Z.a(new FlowLifecycleObserver(this, flow));
        MultiTaskContinuation continuation = new MultiTaskContinuation((byte) 14, null, this);
        yqb.A(new TransformingFlow(flow, continuation, (byte) 2), hbi.y(viewModel.Z));
    }
}
