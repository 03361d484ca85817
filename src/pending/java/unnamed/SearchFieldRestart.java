/*
 * Holds the modifier, content and changed flags of one showSearchField pass so that the composer's
 * restart scope can run it again. invoke sets bit 1 on the stored flags before updateChangedFlags,
 * so the rerun is forced rather than skipped. The composer used is the one passed at restart time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TranslateHelpersRest.showSearchField with the arguments of the pass that ended. kind is
 * the variant the caller names (2, the search field).
 */
public final class SearchFieldRestart implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public SearchFieldRestart(Modifier modifier, ComposableLambda content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        // The composer comes from the restart call, not from the pass that built this object; the
        // force argument is read but not used.
        TranslateHelpersRest.showSearchField(this.modifier, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
