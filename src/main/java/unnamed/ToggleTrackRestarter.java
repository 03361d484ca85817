/*
 * Re-runs TextRowHelper.ToggleTrack when its recompose scope is invalidated, replaying the enabled
 * flag, toggle state, modifier, colors, both thumb sizes and change flags of the previous pass.
 * The runtime supplies the composer, and the second argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of TextRowHelper.ToggleTrack: runs it again with the arguments of its
 * last pass (the ArgBoundInvoker kind-1 form its restart was built as).
 */
final class ToggleTrackRestarter implements Function2 {
    private final boolean isEnabled;
    private final ToggleableState toggleState;
    private final Modifier modifier;
    private final ToggleColors colors;
    private final ThumbSize thumbSize;
    private final ThumbSize thumbSize2;
    /**
     * Change flags of the previous call. The field is final, so each restart from this instance
     * starts from the same flags.
     */
    private final int changed;

    ToggleTrackRestarter(boolean isEnabled, ToggleableState toggleState, Modifier modifier, ToggleColors colors, ThumbSize thumbSize,
            ThumbSize thumbSize2, int changed) {
        this.isEnabled = isEnabled;
        this.toggleState = toggleState;
        this.modifier = modifier;
        this.colors = colors;
        this.thumbSize = thumbSize;
        this.thumbSize2 = thumbSize2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments go back in the order the constructor took them, with the lowest flag bit
        // set to force the body to run.
        TextRowHelper.ToggleTrack(isEnabled, toggleState, modifier, colors, thumbSize, thumbSize2, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
