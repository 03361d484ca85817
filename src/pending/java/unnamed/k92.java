package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of WarnLogger functions: each runs its function again with the
 * arguments of its last pass (1 DrawDualButtons by kind).
 */
final class k92 implements Function2 {
    private final Function0 arg0;
    private final Function0 arg1;
    private final int arg2;
    private final byte kind;

    k92(Function0 arg0, Function0 arg1, int arg2, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 1:
                WarnLogger.DrawDualButtons(arg0, arg1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1));
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
