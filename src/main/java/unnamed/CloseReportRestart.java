/*
 * The restart block Compose keeps for the close-and-report dialog; on recomposition it calls
 * showCloseAndReport again with the saved actions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the close-and-report dialog with the arguments it was last called with.
 */
final class CloseReportRestart implements Function2<Composer, Integer, Unit> {
    private final ReportActions actions;
    private final int changed;

    CloseReportRestart(ReportActions actions, int changed, int kind) {
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of changed marks this call as forced, so it recomposes rather than being
        // skipped.
        DivRenderUtils.Companion.showCloseAndReport(actions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
