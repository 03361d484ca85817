/*
 * A two-argument suspend block whose constructor keeps none of its arguments, passing only arity 2
 * and the continuation on to SuspendLambda.
 */
package unnamed.histlambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.CollectionHistoryViewModel;

// Named only by CollectionHistoryViewModel.deleteItem (kind 0), which nothing calls: the members it uses, no body known.
public final class ListLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ListLoadingLambda(CollectionHistoryViewModel viewModel, Object item, Continuation continuation, byte kind) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Calling the block throws UnsupportedOperationException, and resuming it through
        // invokeSuspend throws the same; neither returns a value.
        throw new UnsupportedOperationException("CollectionHistoryViewModel.deleteItem: ListLoadingLambda kind 0 body not known");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("CollectionHistoryViewModel.deleteItem: ListLoadingLambda kind 0 body not known");
    }
}
