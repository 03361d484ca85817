/*
 * Keeps the float, both callbacks and the changed bits of one DrawCardRow call, so the Compose
 * runtime can call invoke with a Composer and repeat that call. The second argument of invoke is
 * never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawCardRow: runs it again with the arguments of its
 * last pass.
 */
final class yf1 implements Function2 {
    private final float imageHeight;
    private final Function0 onClick;
    private final Function0 dismissClick;
    private final int changed;

    yf1(float imageHeight, Function0 onClick, Function0 dismissClick, int changed) {
        this.imageHeight = imageHeight;
        this.onClick = onClick;
        this.dismissClick = dismissClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the stored flags, and updateChangedFlags adjusts them, before
        // the repeated call gets them.
        WarnLogger.DrawCardRow(imageHeight, onClick, dismissClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
