package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The block AnimationController.snapTo runs under its mutex: ends any animation, then sets the
 * current and the target value to the new value clamped to the bounds. Returns Unit without
 * suspending.
 */
public final class SnapToBlock implements Function1<Continuation, Object> {
    public final AnimationController controller;
    public final Object value;
    public final Continuation completion;
    public final int kind;

    public SnapToBlock(AnimationController controller, Object value, Continuation completion, byte kind) {
        this.controller = controller;
        this.value = value;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation continuation) {
        AnimationController controller = this.controller;
        controller.reset();
        Object clamped = controller.coerceToBounds(this.value);
        controller.animationState.value.setValue(clamped);
        controller.valueState.setValue(clamped);
        return Unit.INSTANCE;
    }
}
