package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of ComposeComponents functions: each runs its function again with the
 * arguments of its last pass (1 HorizontalDivider by kind).
 */
final class mw implements Function2 {
    private final Modifier arg0;
    private final int arg1;
    private final int arg2;
    private final byte kind;

    mw(Modifier arg0, int arg1, int arg2, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 1:
                ComposeComponents.HorizontalDivider(RecomposeScopeImplKt.updateChangedFlags(arg1 | 1), arg2, (Composer) composer, arg0);
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
