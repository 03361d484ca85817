/*
 * Holds the background colour, modifier, click action and changed flags of one
 * TranslateHelpers.showFooterRow pass, so the recompose scope can call it again with the same
 * values. The second argument of invoke is only unboxed to an int and is not otherwise used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TranslateHelpers.showFooterRow with the arguments of the pass that ended.
 */
public final class FooterRowRestart implements Function2 {
    public final long backgroundColor;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public FooterRowRestart(long backgroundColor, Modifier modifier, Function0 onClick, int changed) {
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        // Setting bit 0 of the saved changed flags forces the rerun to recompose instead of
        // skipping; updateChangedFlags then adapts the flags for a restart.
        TranslateHelpers.showFooterRow(this.backgroundColor, this.modifier, this.onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
