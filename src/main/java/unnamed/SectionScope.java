package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of the two separator sections of CommonUtils when its scope recomposes: kind 2
 * the row (renderLabelSection), kind 3 the column (renderIconSection). The changed flags are
 * passed on with the force bit set.
 */
public final class SectionScope implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public SectionScope(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 2) {
            CommonUtils.renderLabelSection(this.modifier, composer, flags);
        } else {
            CommonUtils.renderIconSection(this.modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
