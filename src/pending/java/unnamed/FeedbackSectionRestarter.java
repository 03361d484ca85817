package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.FeedbackSection (split off nc1): runs it again with
 * the arguments of its last pass.
 */
final class FeedbackSectionRestarter implements Function2 {
    private final r9b uiState;
    private final int changed;

    FeedbackSectionRestarter(r9b uiState, int changed) {
        this.uiState = uiState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeComponents.FeedbackSection(uiState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
