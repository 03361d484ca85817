/*
 * Stores the eight arguments of one DrawLabeledRow call plus its change mask. Invoke calls
 * DrawLabeledRow again with those values and the Composer argument, ignoring the second argument.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawLabeledRow: runs it again with the arguments of its
 * last pass.
 */
final class mkg implements Function2 {
    /**
     * A boxed Integer passed on as it is, so a null from the first call reaches the replay as
     * null.
     */
    private final Integer iconRes;
    private final String iconDescription;
    private final Function0 onClick;
    private final Shape buttonShape;
    private final String body;
    private final boolean showDivider;
    private final float dividerHeight;
    private final ComposableLambdaImpl content;
    private final int changed;

    mkg(Integer iconRes, String iconDescription, Function0 onClick, Shape buttonShape, String body, boolean showDivider, float dividerHeight, ComposableLambdaImpl content, int changed) {
        this.iconRes = iconRes;
        this.iconDescription = iconDescription;
        this.onClick = onClick;
        this.buttonShape = buttonShape;
        this.body = body;
        this.showDivider = showDivider;
        this.dividerHeight = dividerHeight;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // iconDescription and body are both Strings passed by position, so their order here
        // decides which string each parameter receives. changed | 1 forces the replay to run.
        WarnLogger.DrawLabeledRow(iconRes, iconDescription, onClick, buttonShape, body, showDivider, dividerHeight, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
