package unnamed;

import kotlin.jvm.functions.Function2;

// Named only by CollectionCommandReference kind 4, which nothing builds: the coroutine block it
// launches on the collection view model's IO dispatcher, no body known.
public final class IoTaskLambda implements Function2 {
    public final byte kind;
    public final Object continuation;
    public final CollectionViewModel viewModel;

    public IoTaskLambda(byte kind, Object continuation, CollectionViewModel viewModel) {
        this.kind = kind;
        this.continuation = continuation;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("IoTaskLambda kind " + this.kind + " (CollectionCommandReference kind 4): no body in the tree");
    }
}
