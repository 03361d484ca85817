/*
 * Restarts AbstractEncoder.ThumbnailBox when Compose recomposes its scope, calling it again with
 * the modifier, callback and changed flags kept from its last pass.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of AbstractEncoder.ThumbnailBox: runs it again with the arguments of its last pass.
 */
final class ModifierCallbackRestart implements Function2 {
    private final Modifier modifier;
    private final Function1 onCacheChanged;
    private final int i;
    private final byte kind;

    ModifierCallbackRestart(Modifier modifier, Function1 onCacheChanged, int i, byte kind) {
        this.modifier = modifier;
        this.onCacheChanged = onCacheChanged;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags i get bit 0 set before updateChangedFlags adjusts them for the new
        // pass; the second argument Compose passes in is not read.
        AbstractEncoder.ThumbnailBox(modifier, onCacheChanged, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
