package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Combines the collection search inputs: the query is passed on, and the other two flows only
 * make the search run again when they emit.
 */
public final class SearchCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object query;

    public SearchCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object query, Object constant, Object state, Object continuation) {
        SearchCombiner block = new SearchCombiner(4, (Continuation) continuation);
        block.query = query;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.query;
    }
}
