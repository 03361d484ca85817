/*
 * Reruns InteropUtils.SpinnerContent when Compose recomposes its scope, using the spinner, colour
 * and change flags captured from the pass that registered this restarter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of InteropUtils.SpinnerContent: runs it again with the arguments of its last pass.
 */
final class SpinnerContentRestarter implements Function2 {
    /**
     * The fields are final, so this object always replays the same arguments; new arguments only
     * reach SpinnerContent through another restarter.
     */
    private final SpinnerState spinner;
    private final long spinnerColor;
    private final int changed;

    SpinnerContentRestarter(SpinnerState spinner, long spinnerColor, int changed) {
        this.spinner = spinner;
        this.spinnerColor = spinnerColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured flags get their lowest bit set and go through updateChangedFlags; the
        // composer is the one passed in for this recomposition.
        InteropUtils.SpinnerContent(spinner, spinnerColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
