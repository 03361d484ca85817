/*
 * Re-runs TextRowHelper.ToggleWithLabel when its recompose scope is invalidated, handing back the
 * toggle state, click handler, thumb sizes, modifier, enabled flag, colors and change flags
 * captured at the previous pass. The composer comes from the runtime, and the second argument goes
 * unused.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of TextRowHelper.ToggleWithLabel: runs it again with the arguments of its last pass.
 */
final class ToggleWithLabelLambda implements Function2 {
    private final ToggleableState toggleState;
    private final Function0 onClick;
    private final ThumbSize thumbSize;
    private final ThumbSize thumbSize2;
    private final Modifier modifier;
    private final boolean isEnabled;
    private final ToggleColors colors;
    /**
     * Change flags of the previous call. They are kept as given, and the forced bit is added only
     * when the call is made.
     */
    private final int changed;

    ToggleWithLabelLambda(ToggleableState toggleState, Function0 onClick, ThumbSize thumbSize, ThumbSize thumbSize2, Modifier modifier, boolean isEnabled, ToggleColors colors, int changed) {
        this.toggleState = toggleState;
        this.onClick = onClick;
        this.thumbSize = thumbSize;
        this.thumbSize2 = thumbSize2;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The two ThumbSize values share a type, so swapping them would pass type checks
        // unnoticed. Their order has to follow ToggleWithLabel's parameters.
        TextRowHelper.ToggleWithLabel(toggleState, onClick, thumbSize, thumbSize2, modifier, isEnabled, colors, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
