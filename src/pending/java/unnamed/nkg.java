/*
 * Keeps two floats, a long and the caller's changed mask from the constructor. Each invoke hands
 * them back to DrawSpacer along with the composer it is given, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawSpacer: runs it again with the arguments of its
 * last pass.
 */
final class nkg implements Function2 {
    private final float height;
    private final float alpha;
    private final int changed;
    private final long spinnerColor;

    /**
     * The changed mask sits third here, but the call in invoke moves spinnerColor ahead of it and
     * passes the updated mask last.
     */
    nkg(float height, float alpha, int changed, long spinnerColor) {
        this.height = height;
        this.alpha = alpha;
        this.changed = changed;
        this.spinnerColor = spinnerColor;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WarnLogger.DrawSpacer(height, alpha, spinnerColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
