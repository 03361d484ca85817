package unnamed.rws;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.backh.SuspendCallback;

/** Named only by InsertionAdapter.renderWithStyle, which only TranslationMenuLambda calls (the start reaches neither): the effect launched while the list is scrolled (kind 1). The arguments it takes, no body. */
public final class ScrollStartEffect implements SuspendCallback {
    private final Function2 handler;
    private final byte kind;

    public ScrollStartEffect(Function2 handler, Continuation continuation, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("ScrollStartEffect kind " + this.kind + ": InsertionAdapter.renderWithStyle is not reached");
    }
}
