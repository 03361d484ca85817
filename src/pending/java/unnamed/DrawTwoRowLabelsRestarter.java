package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * The recompose-scope block of WarnLogger.DrawTwoRowLabels: runs it again with the arguments of its
 * last pass (the ComposeContentLambda kind-15 form its restart was built as).
 */
final class DrawTwoRowLabelsRestarter implements Function2 {
    private final int changed;
    private final Modifier modifier;
    private final ImmutableList topLabels;
    private final ImmutableList bottomLabels;

    DrawTwoRowLabelsRestarter(int changed, Modifier modifier, ImmutableList topLabels, ImmutableList bottomLabels) {
        this.changed = changed;
        this.modifier = modifier;
        this.topLabels = topLabels;
        this.bottomLabels = bottomLabels;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WarnLogger.DrawTwoRowLabels(modifier, topLabels, bottomLabels, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
