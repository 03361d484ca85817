/*
 * Holds the arguments of one SwitchRow call so that Compose can invoke the function again when its
 * recompose scope is invalidated, without the caller running.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of TextRowHelper.SwitchRow: runs it again with the arguments of its last pass.
 */
final class SwitchRowLambda implements Function2 {
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final Modifier modifier;
    private final boolean isEnabled;
    private final ToggleColors colors;
    /**
     * The changed bitmask the original SwitchRow call received, kept to be reused on each restart.
     */
    private final int changed;

    SwitchRowLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean isEnabled, ToggleColors colors, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 with changed | 1 forces SwitchRow to recompose rather than skip, and
        // updateChangedFlags adapts the stored bits before reuse; the second argument is ignored.
        TextRowHelper.SwitchRow(checked, onCheckedChange, modifier, isEnabled, colors, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
