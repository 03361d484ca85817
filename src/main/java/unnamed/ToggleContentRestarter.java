/*
 * Keeps the seven arguments and the changed flags of one InteropUtils.ToggleContent call so
 * Compose can rerun that call when this recompose scope is invalidated. invoke casts its first
 * argument to the Composer, ignores the second, and replays the stored values in the order the
 * constructor took them. That order has to match ToggleContent's parameter order, because the
 * values are passed back by position.
 */
package unnamed;

import unnamed.ptrarrow.ToggleState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of InteropUtils.ToggleContent: runs it again with the arguments of its last pass.
 */
final class ToggleContentRestarter implements Function2 {
    private final boolean enabled;
    private final Function0 onClick;
    private final Modifier modifier;
    private final ToggleState shape;
    private final androidx.compose.ui.Alignment borderedCard;
    private final ComposableLambda borderedCardLambda;
    private final ComposableLambda border;
    /**
     * The changed flags of the call being captured; invoke sets bit 0 on them before passing them
     * on.
     */
    private final int changed;

    ToggleContentRestarter(boolean enabled, Function0 onClick, Modifier modifier, ToggleState shape, androidx.compose.ui.Alignment borderedCard, ComposableLambda borderedCardLambda, ComposableLambda border, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.borderedCard = borderedCard;
        this.borderedCardLambda = borderedCardLambda;
        this.border = border;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in bit 0 sets Compose's force flag, so the rerun recomposes instead of skipping;
        // updateChangedFlags then rewrites the captured flags for the rerun.
        InteropUtils.ToggleContent(enabled, onClick, modifier, shape, borderedCard, borderedCardLambda, border, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
