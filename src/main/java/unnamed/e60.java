/*
 * Holds the arguments of one NavigationIcon call so Compose's recompose scope can call it again
 * with them; the composer arrives as invoke's first argument, and the stored changed word is
 * rebuilt for the rerun.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restarts ToolbarDefaults.NavigationIcon with the values of the pass that stored it. */
public final class e60 implements Function2 {
    private final Modifier modifier;
    private final ComposableLambdaImpl border;
    private final Function3 onClick;
    private final float iconSize;
    private final vag iconTint;
    private final lve tint;
    private final g4b dependencies;
    private final int changed;

    public e60(Modifier modifier, ComposableLambdaImpl border, Function3 onClick, float iconSize, vag iconTint, lve tint, g4b dependencies, int changed) {
        this.modifier = modifier;
        this.border = border;
        this.onClick = onClick;
        this.iconSize = iconSize;
        this.iconTint = iconTint;
        this.tint = tint;
        this.dependencies = dependencies;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 sets Compose's force bit so the rerun recomposes instead of skipping; the
        // second invoke argument is never read, and the stored flags are used instead.
        ToolbarDefaults.NavigationIcon(modifier, border, onClick, iconSize, iconTint, tint, dependencies, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Function2 needs an Object result, so the Unit singleton stands for no value.
        return Unit.INSTANCE;
    }
}
