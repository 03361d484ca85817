/*
 * One-argument Kotlin function that ignores its argument, calls invoke on the stored z14 action
 * and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionWrapper2 extends Lambda implements Function1 {
    public final byte kind;
    public final z14 action;

    /**
     * super(1) declares the arity of one that Function1 needs, and the byte is only stored in
     * kind.
     */
    public ActionWrapper2(z14 z14Var, byte b) {
        super(1);
        this.kind = b;
        this.action = z14Var;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        z14 z14Var = this.action;
        // Every kind runs the action exactly once and returns Unit.INSTANCE, so kind does not change
        // behaviour.
        switch (b) {
            case 3:
                this.action.invoke();
                return unit;
            case 2:
                z14Var.invoke();
                return unit;
            case 1:
                z14Var.invoke();
                return unit;
            default:
                z14Var.invoke();
                return unit;
        }
    }
}
