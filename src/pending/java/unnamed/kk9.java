/*
 * Captures one SpinnerRing call's modifier, three floats, particle count and change mask, and
 * replays them through invoke with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.SpinnerRing: runs it again with the arguments
 * of its last pass.
 */
final class kk9 implements Function2 {
    private final Modifier modifier;
    /**
     * progressStartAngle, radius and outerRadius are all floats passed by position. Only their
     * order in invoke keeps each one going to the right parameter.
     */
    private final float progressStartAngle;
    private final float radius;
    private final float outerRadius;
    private final int particleCount;
    private final int changed;

    kk9(Modifier modifier, float progressStartAngle, float radius, float outerRadius, int particleCount, int changed) {
        this.modifier = modifier;
        this.progressStartAngle = progressStartAngle;
        this.radius = radius;
        this.outerRadius = outerRadius;
        this.particleCount = particleCount;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed forces the replayed ring to run, and updateChangedFlags then
        // adjusts the remaining bits.
        ComposeComponents.SpinnerRing(modifier, progressStartAngle, radius, outerRadius, particleCount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
