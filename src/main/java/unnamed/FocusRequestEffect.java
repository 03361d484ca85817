package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The name dialog's launched effect (MediaComposeUtils, kind 0): once the dialog enters the
 * composition, focus moves to the group its focus requester is attached to.
 */
public final class FocusRequestEffect implements Function2 {
    public final FocusRequester requester;
    public final Continuation continuation;
    public final byte kind;

    public FocusRequestEffect(FocusRequester requester, Continuation continuation, byte kind) {
        this.requester = requester;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ComposeValueCalls.requestFocus(this.requester);
        return Unit.INSTANCE;
    }
}
