/*
 * Stores a Modifier, two longs, a df8 value and a changed mask. When kind is 0, invoke calls
 * SelectedLanguageRow with them, the composer and the updated mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope blocks of ComposeComponents functions: each runs its function again with the
 * arguments of its last pass (0 SelectedLanguageRow by kind).
 */
final class re8 implements Function2 {
    private final Modifier arg0;
    private final long arg1;
    private final long arg2;
    private final df8 arg3;
    private final int arg4;
    /**
     * Fixed at construction; only 0 has a case, so any other kind makes every invoke throw.
     */
    private final byte kind;

    re8(Modifier arg0, long arg1, long arg2, df8 arg3, int arg4, byte kind) {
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
            case 0:
                // arg4 is the mask; it gets bit 0 set, so 2 becomes 3, before updateChangedFlags.
                ComposeComponents.SelectedLanguageRow(arg0, arg1, arg2, arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(arg4 | 1));
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
