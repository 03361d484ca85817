package unnamed.histlambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Named only by CollectionHistoryViewModel.onItemAction (kind 0, an item with no remote id), which
 * nothing calls, and ActionRouter kind 25 (an entity found by id), which nothing builds: the
 * constructors they call, no body known. Not the SessionSyncCoroutine of package unnamed, which takes
 * an action, a session and its owner state and is no coroutine block.
 */
public final class SessionSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public SessionSyncCoroutine(Object entity, Object viewModel, Continuation continuation) {
        super(2, continuation);
    }

    public SessionSyncCoroutine(Object viewModel, Object item, Continuation continuation, byte kind) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("SessionSyncCoroutine (CollectionHistoryViewModel.onItemAction, ActionRouter kind 25): body not known");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("SessionSyncCoroutine (CollectionHistoryViewModel.onItemAction, ActionRouter kind 25): body not known");
    }
}
