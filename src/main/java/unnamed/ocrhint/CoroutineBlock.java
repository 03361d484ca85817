package unnamed.ocrhint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.OcrHintController;
import unnamed.OcrHintState;

/**
 * RealtimeOcrView's onEach action for the mode hint state (kind 11, the one it builds): hands each
 * state to the hint controller, which shows or hides the hint. The name is the R8 one
 * RealtimeOcrView reads; unnamed.CoroutineBlock is another class.
 */
public final class CoroutineBlock implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Continuation continuation;
    public final OcrHintController controller;

    public CoroutineBlock(byte kind, Continuation continuation, OcrHintController controller) {
        this.kind = kind;
        this.continuation = continuation;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        this.controller.onStateChanged((OcrHintState) state);
        return Unit.INSTANCE;
    }
}
