package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One function class for several small actions, picked by kind. Named here only by
 * ActionDispatcher3Rest kind 2 (made only in SwitchLambda kind 10, which nothing builds), which makes
 * kinds 5, 6 and 7 with the selection owner; the tree holds none of their bodies.
 */
public final class ActionRunner implements Function0 {
    public final byte kind;
    public final Object target;

    public ActionRunner(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("ActionRunner kind " + this.kind);
    }
}
