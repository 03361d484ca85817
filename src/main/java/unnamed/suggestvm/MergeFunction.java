package unnamed.suggestvm;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import unnamed.SuggestStatus;

/**
 * The status flow's combine (SuggestViewModel): signed-in flag (FlowMapper kind 5), the view
 * model's shown flag and the session's display state into the chat status. Without a signed-in
 * user the chat is DISABLED; otherwise it is INITIAL (the session's own status values, such as
 * LOADING, reach the panel through the session). The arity argument is the combine's (4).
 */
public final class MergeFunction implements Function4<Object, Object, Object, Continuation<Object>, Object> {
    public final int arity;
    public final byte kind;

    public MergeFunction(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object signedIn, Object shown, Object display, Continuation<Object> continuation) {
        if (!Boolean.TRUE.equals(signedIn)) {
            return SuggestStatus.DISABLED;
        }
        return SuggestStatus.INITIAL;
    }
}
