/*
 * Stores padding values, a gv7 value, a float, an Alignment, a long, a composable lambda and the
 * changed mask. Each invoke calls TextFieldContainer with them in that order, followed by the
 * composer and the updated mask.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.TextFieldContainer: runs it again with the arguments of its
 * last pass.
 */
final class sub implements Function2 {
    private final PaddingValues contentPadding;
    private final gv7 dimensions;
    private final float cornerRadius;
    private final Alignment alignment;
    private final long background;
    /**
     * The lambda is passed on, not invoked here; running it is left to TextFieldContainer.
     */
    private final ComposableLambdaImpl content;
    private final int changed;

    sub(PaddingValues contentPadding, gv7 dimensions, float cornerRadius, Alignment alignment, long background, ComposableLambdaImpl content, int changed) {
        this.contentPadding = contentPadding;
        this.dimensions = dimensions;
        this.cornerRadius = cornerRadius;
        this.alignment = alignment;
        this.background = background;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The mask gets bit 0 set before updateChangedFlags, so 10 becomes 11; the other fields go
        // out as stored.
        WarnLogger.TextFieldContainer(contentPadding, dimensions, cornerRadius, alignment, background, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
