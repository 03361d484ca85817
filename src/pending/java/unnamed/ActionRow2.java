package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of CommonUtils3.ActionFooter: runs it again with the arguments of its last pass.
 */
final class ActionRow2 implements Function2 {
    private final Function0 sx;
    private final int i;
    private final byte kind;

    ActionRow2(Function0 sx, int i, byte kind) {
        this.sx = sx;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtils3.ActionFooter(sx, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
