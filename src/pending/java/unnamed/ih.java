/*
 * Holds the four arguments of one DrawItemHeader call, a change mask and a kind byte. Invoke with
 * kind 5 replays the call on the given Composer; any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of WarnLogger functions: each runs its function again with the
 * arguments of its last pass (5 DrawItemHeader by kind).
 */
final class ih implements Function2 {
    private final Modifier arg0;
    private final ListItem arg1;
    private final Function2 arg2;
    private final Function1 arg3;
    private final int arg4;
    /**
     * Checked only in invoke. The constructor accepts any byte.
     */
    private final byte kind;

    ih(Modifier arg0, ListItem arg1, Function2 arg2, Function1 arg3, int arg4, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 5:
                // arg4 is the mask. Setting its bit 0 forces the replayed header to run instead of
                // being skipped.
                WarnLogger.DrawItemHeader(arg0, arg1, arg2, arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
