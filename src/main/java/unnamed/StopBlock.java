package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The block AnimationController.stop runs under its mutex: ends the animation where it is (velocity
 * cleared, not running) and returns Unit without suspending.
 */
public final class StopBlock implements Function1<Continuation, Object> {
    public final int kind;
    public final Continuation completion;
    public final AnimationController controller;

    public StopBlock(byte kind, Continuation completion, AnimationController controller) {
        this.kind = kind;
        this.completion = completion;
        this.controller = controller;
    }

    @Override
    public Object invoke(Continuation continuation) {
        this.controller.reset();
        return Unit.INSTANCE;
    }
}
