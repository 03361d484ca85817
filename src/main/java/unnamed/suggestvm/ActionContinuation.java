package unnamed.suggestvm;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import unnamed.SessionIdle;
import unnamed.SessionSettings;
import unnamed.SubmitParams;
import unnamed.SuggestSession;

/**
 * The suspending action SuggestViewModel.submitText launches in the session's scope (kind 3,
 * through LaunchBlock kind 8): the typed text is sent as the session's next message, in the
 * language context chosen in the session, after the previous answer's typing and streaming stop.
 * (Another meaning than the unnamed class of this name.)
 */
public final class ActionContinuation implements Function1<Object, Object> {
    public final SuggestSession session;
    public final String text;
    public final SubmitParams params;
    public final byte kind;

    public ActionContinuation(SuggestSession session, String text, SubmitParams params, Continuation continuation, byte kind) {
        this.session = session;
        this.text = text;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        SuggestSession session = this.session;
        session.typingJob.cancel();
        session.streamingJob.cancel();
        session.pending.updateState(null, SessionIdle.INSTANCE);
        session.submit(new SessionSettings(session, this.text, SuggestSession.findSelected((List) session.languages.getValue()), null, null, null));
        return Unit.INSTANCE;
    }
}
