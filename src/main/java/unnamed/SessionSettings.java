package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sending one chat message of a SuggestSession (SuggestSession.submit runs it as the streaming
 * job): the message text, its language context, where it came from and the keyboard/empty-translation flags it was
 * queued with. The message is in flight (session.pending) while it runs. The chat's send request
 * itself is not in the tree, so the send ends as failed: the session turns idle again and a
 * UserMessageFailedEvent goes out on resultEvents, which the view model reports and shows.
 */
public final class SessionSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuggestSession session;
    public final String id;
    public final SuggestContext language;
    public final EntryPoint body;
    public final FlagPair flags;

    public SessionSettings(SuggestSession session, String id, SuggestContext language, EntryPoint body, FlagPair flags, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.id = id;
        this.language = language;
        this.body = body;
        this.flags = flags;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionSettings(this.session, this.id, this.language, this.body, this.flags, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionSettings) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SuggestSession session = this.session;
        session.pending.updateState(null, this);
        session.statusState.setValue(SuggestStatus.LOADING);
        session.pending.updateState(null, SessionIdle.INSTANCE);
        session.statusState.setValue(SuggestStatus.INITIAL);
        session.resultEvents.tryEmit(UserMessageFailedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
