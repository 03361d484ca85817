/*
 * Keeps the error flag and both click actions of one CommonUtils.renderErrorMessage pass, so the
 * recompose scope can rerun it with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of CommonUtils.renderErrorMessage: runs it again with the arguments of its last pass.
 */
final class FormErrorScope implements Function2 {
    private final boolean isError;
    private final Function0 onActionClick;
    private final Function0 onBackClick;
    private final int changed;

    FormErrorScope(boolean isError, Function0 onActionClick, Function0 onBackClick, int changed) {
        this.isError = isError;
        this.onActionClick = onActionClick;
        this.onBackClick = onBackClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved changed flags so the rerun recomposes instead of skipping;
        // updateChangedFlags adapts the rest for a restart, and the composer comes before the
        // flags here.
        CommonUtils.renderErrorMessage(isError, onActionClick, onBackClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
