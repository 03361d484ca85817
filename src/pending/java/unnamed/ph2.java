/*
 * Holds the three arguments that both badge functions share plus a changed mask, and uses kind to
 * pick which of them invoke calls; the argument order is the same for both.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of ComposeComponents functions: each runs its function again with the
 * arguments of its last pass (0 CounterBadge, 1 CounterBadgeWithLabel by kind).
 */
final class ph2 implements Function2 {
    private final Integer arg0;
    private final int arg1;
    private final Function0 arg2;
    private final int arg3;
    /**
     * Only 0 and 1 are handled; the value is fixed at construction, so an instance made with any
     * other kind fails on every invoke.
     */
    private final byte kind;

    ph2(Integer arg0, int arg1, Function0 arg2, int arg3, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                ComposeComponents.CounterBadge(arg0, arg1, arg2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(arg3 | 1));
                break;
            case 1:
                ComposeComponents.CounterBadgeWithLabel(arg0, arg1, arg2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(arg3 | 1));
                break;
            default:
                // Kind 2, for example, reaches here, and the IllegalStateException carries the
                // kind in its message; no badge function has run by then.
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
