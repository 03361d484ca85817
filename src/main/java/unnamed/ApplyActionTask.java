package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The session task SuggestViewModel.applyAction runs (kind 0): applying a panel action with the
 * selected context, after the status turned LOADING. The chat request behind it is not in the
 * tree, so the action ends as a failed message: the status leaves LOADING and a
 * UserMessageFailedEvent goes out on the session's resultEvents.
 */
public final class ApplyActionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiAction action;
    public final SuggestSession session;
    public final SuggestContext context;
    public final byte kind;

    public ApplyActionTask(UiAction action, SuggestSession session, SuggestContext context, Continuation continuation, byte kind) {
        super(2, continuation);
        this.action = action;
        this.session = session;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyActionTask(this.action, this.session, this.context, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyActionTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.session.statusState.setValue(SuggestStatus.INITIAL);
        this.session.resultEvents.tryEmit(UserMessageFailedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
