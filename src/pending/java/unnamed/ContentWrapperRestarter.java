package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of CommonUtils3.ContentWrapper: runs it again with the arguments of its
 * last pass (DispatchLambda2's kind 8).
 */
final class ContentWrapperRestarter implements Function2 {
    private final ProgressState state;
    private final int changed;

    ContentWrapperRestarter(ProgressState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtils3.ContentWrapper(state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
