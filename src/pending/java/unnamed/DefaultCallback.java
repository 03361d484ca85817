package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of CommonUtils3.LoadingIndicator: runs it again with the arguments of its last pass.
 */
final class DefaultCallback implements Function2 {
    private final int i;
    private final byte kind;

    DefaultCallback(byte kind, int i) {
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtils3.LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
