/*
 * Compose recomposition callback that captures every input of a counter row and, when invoked with
 * a Composer, calls showCounterRow again with the same modifier, values, flags, label, style and
 * action. Only the first invoke argument is read.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterRowRecomposer implements Function2 {
    public final Modifier modifier;
    public final long primaryValue;
    public final long secondaryValue;
    public final int primaryFlags;
    public final int secondaryFlags;
    public final String label;
    public final int style;
    public final Function0 action;

    public CounterRowRecomposer(Modifier modifier, long primaryValue, long secondaryValue, int primaryFlags, int secondaryFlags, String label, int style, Function0 action, int flags) {
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
        this.label = label;
        this.style = style;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The changed mask is always computed from the constant 1 through updateChangedFlags, not
        // from the captured values, so the composable receives the same mask on every
        // recomposition.
        CounterRowKt.showCounterRow(this.modifier, this.primaryValue, this.secondaryValue, this.primaryFlags, this.secondaryFlags, this.label, this.style, this.action, ((Composer) object0), RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
