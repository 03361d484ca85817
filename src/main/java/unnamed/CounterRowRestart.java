/*
 * Keeps every argument of one showCounterRow call so that Compose can rerun that call when its
 * restart scope is invalidated. invoke receives the composer and replays the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TranslateHelpers.showCounterRow with the arguments of the pass that ended.
 */
public final class CounterRowRestart implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long iconTint;
    public final int iconRes;
    public final int labelRes;
    public final String description;
    public final int count;
    public final Function0 onClick;
    /**
     * These are the change flags the original call received. They are replayed on restart so
     * showCounterRow can still tell which arguments are known to be unchanged.
     */
    public final int changed;

    public CounterRowRestart(Modifier modifier, long backgroundColor, long iconTint, int iconRes, int labelRes, String description, int count, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.iconTint = iconTint;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.description = description;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        // ORing in 1 sets Compose's force bit, so the replayed call runs its body instead of
        // skipping. updateChangedFlags prepares the stored flags for reuse in this restart.
        TranslateHelpers.showCounterRow(this.modifier, this.backgroundColor, this.iconTint, this.iconRes, this.labelRes,
                this.description, this.count, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
