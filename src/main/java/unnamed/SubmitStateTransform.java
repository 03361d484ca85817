package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The combine transform of the dislike form: on every change of the selection or the query it
 * recomputes whether the form can be submitted.
 */
public final class SubmitStateTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final FeedbackViewModel owner;

    public SubmitStateTransform(byte kind, Continuation continuation, FeedbackViewModel owner) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object selected, Object query, Object continuation) {
        SubmitStateTransform transform = new SubmitStateTransform(this.kind, (Continuation) continuation, this.owner);
        return transform.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The owner's flows already hold the new values when the combined flow calls this.
        return Boolean.valueOf(this.owner.hasInput());
    }
}
