package unnamed.histlambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.CollectionHistoryViewModel;
import unnamed.ViewPlacement;

/**
 * Named only by CollectionHistoryViewModel.onItemAction (kind 5, the favourite toggle of a history
 * item), which nothing calls: the members it uses, no body known. The Kotlin CoroutineTask's case 5
 * is written for a favourites view model the tree does not hold.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineTask(CollectionHistoryViewModel viewModel, Object item, ViewPlacement placement, Continuation continuation, byte kind) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("CollectionHistoryViewModel.onItemAction: CoroutineTask kind 5 body not known");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("CollectionHistoryViewModel.onItemAction: CoroutineTask kind 5 body not known");
    }
}
