package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Named only by ActionDispatcher2 kind 4 and ActionDispatcher2Rest kind 3, which nothing builds:
 * the coroutine block they launch for the collection view model, no body known.
 */
public final class CollectionSelectionJob implements Function2 {
    public final CollectionSelectionViewModel viewModel;
    public final Continuation continuation;
    public final byte kind;

    public CollectionSelectionJob(CollectionSelectionViewModel viewModel, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("CollectionSelectionJob kind " + this.kind + " (ActionDispatcher2 kind 4 / ActionDispatcher2Rest kind 3): no body in the tree");
    }
}
