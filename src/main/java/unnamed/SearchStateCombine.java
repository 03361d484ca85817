package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * The transform of the search view model's combined state (mode, loading flag, limit state): it
 * passes on the mode; the view model reads the loading flag and the limit from their own flows.
 */
public final class SearchStateCombine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object mode;

    public SearchStateCombine(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object mode, Object loading, Object limit, Object continuation) {
        SearchStateCombine transform = new SearchStateCombine((Continuation) continuation);
        transform.mode = mode;
        return transform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.mode;
    }
}
