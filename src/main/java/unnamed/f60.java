/*
 * Keeps the arguments of one SelectableIcon call, including both Compose changed words, so its
 * recompose scope can rerun it on the composer passed to invoke; nothing is recomputed, and each
 * stored value goes back in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restarts ToolbarDefaults.SelectableIcon with the values of the pass that stored it. */
public final class f60 implements Function2 {
    private final Modifier modifier;
    private final TextStyle startPosition;
    private final TextStyle endPosition;
    private final ComposableLambdaImpl border;
    private final Function3 onClick;
    private final float size;
    private final vag iconTint;
    private final lve tint;
    private final g4b dependencies;
    private final int changed;
    private final int changed1;

    /**
     * Values are stored as given, without copies; the composer cast and the flag updates happen
     * only when invoke runs.
     */
    public f60(Modifier modifier, TextStyle startPosition, TextStyle endPosition, ComposableLambdaImpl border, Function3 onClick, float size, vag iconTint, lve tint, g4b dependencies, int changed, int changed1) {
        this.modifier = modifier;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.border = border;
        this.onClick = onClick;
        this.size = size;
        this.iconTint = iconTint;
        this.tint = tint;
        this.dependencies = dependencies;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first word gets 1 or-ed in because Compose keeps the force bit there; changed1
        // is only rebuilt by updateChangedFlags.
        ToolbarDefaults.SelectableIcon(modifier, startPosition, endPosition, border, onClick, size, iconTint, tint, dependencies, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        // The Unit singleton is the Object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
