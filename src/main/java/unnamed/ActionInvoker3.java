/*
 * Adapts an ActionTarget to a no-argument Kotlin function. invoke calls onCancel when kind is 1,
 * and onConfirm when kind is 0 or any other value. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker3 implements Function0 {
    public final byte kind;
    public final ActionTarget target;

    public ActionInvoker3(ActionTarget onQuarkClick, byte kind) {
        this.kind = kind;
        this.target = onQuarkClick;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionTarget target = this.target;
        switch (kind) {
            case 0:
                target.onConfirm();
                return unit;
            case 1:
                target.onCancel();
                return unit;
            default:
                target.onConfirm();
                return unit;
        }
    }
}
