/*
 * Stores the arguments of one ScrollToBottomButton pass and replays them. When Compose invokes it
 * with a composer, it calls that function again with the stored values and ignores the second
 * argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of InteropUtils.ScrollToBottomButton: runs it again with the arguments of its last pass.
 */
final class ScrollButtonRestarter implements Function2 {
    private final int i;
    private final String str;
    private final Function0 sx;
    private final Modifier vm;
    private final byte kind;

    ScrollButtonRestarter(byte kind, int i, String str, Function0 sx, Modifier vm) {
        this.i = i;
        this.str = str;
        this.sx = sx;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags before updateChangedFlags, so the replayed pass is
        // forced rather than skipped. The composer comes from the caller, not from stored state.
        InteropUtils.ScrollToBottomButton(RecomposeScopeImplKt.updateChangedFlags(i | 1), sx, (Composer) composer, vm, str);
        return Unit.INSTANCE;
    }
}
