package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

/**
 * Split off StateActorLambda: its kind 2, which pairs the render config with the list
 * (SuggestViewModel builds it; nothing else builds kind 2). Fields as in StateActorLambda.
 */
public final class SuggestConfigPair extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object value;
    public Object data;

    public SuggestConfigPair(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SuggestConfigPair lambda = new SuggestConfigPair(3, (Continuation) p3);
        // Kind 2 takes its arguments in reverse: the first goes to data and the second to
        // value.
        lambda.data = (RenderConfig) p1;
        lambda.value = (List) p2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RenderConfig x = (RenderConfig) this.data;
        List y = (List) this.value;
        ResultKt.throwOnFailure(obj);
        return new Pair2(x, y);
    }
}
