package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Split off StateActorLambda: its kind 0, the check that the suggest list is ready to show
 * (authorized, the first item a titled content state). SuggestViewModel builds it; nothing else
 * builds kind 0. Fields as in StateActorLambda.
 */
public final class SuggestReadyCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object value;
    public Object data;

    public SuggestReadyCheck(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SuggestReadyCheck lambda = new SuggestReadyCheck(3, (Continuation) p3);
        lambda.value = (ImmutableList) p1;
        lambda.data = (RenderConfig) p2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // z starts true; the check either returns it as is or clears it first.
        boolean z = true;
        ImmutableList items = (ImmutableList) this.value;
        RenderConfig config = (RenderConfig) this.data;
        ResultKt.throwOnFailure(obj);
        // Kind 0 is true only when config is AuthorizedStage, the first item is a
        // ContentState, and its title is non-empty.
        // No items yet (the chat starts empty) is not ready, as a first item that is no content state.
        ContentItem first = (ContentItem) CollectionsKt.firstOrNull(items);
        if (Intrinsics.areEqual(config, AuthorizedStage.INSTANCE)
                && first instanceof ContentState
                && ((ContentState) first).title.length() > 0) {
            return (Object) Boolean.valueOf(z);
        }
        z = false;
        return (Object) Boolean.valueOf(z);
    }
}
