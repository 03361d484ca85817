/*
 * Stores one TextWithIcon call's five long values, a String, a boolean, a Function1 and the change
 * mask, and on invoke calls TextWithIcon again with them and the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.TextWithIcon: runs it again with the arguments
 * of its last pass.
 */
final class ksd implements Function2 {
    /**
     * The five long fields are handed to TextWithIcon by position. Swapping any two of them in
     * invoke would still compile but would change what is drawn.
     */
    private final long modifier;
    private final long icon;
    private final long buttonStyle;
    private final long clickAction;
    private final String clickCount;
    private final long redoText;
    private final boolean tooltipState;
    private final Function1 rippleAlpha;
    private final int changed;

    ksd(long modifier, long icon, long buttonStyle, long clickAction, String clickCount, long redoText, boolean tooltipState, Function1 rippleAlpha, int changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.buttonStyle = buttonStyle;
        this.clickAction = clickAction;
        this.clickCount = clickCount;
        this.redoText = redoText;
        this.tooltipState = tooltipState;
        this.rippleAlpha = rippleAlpha;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 forces the replayed call to run, and updateChangedFlags then adjusts the
        // other bits.
        ComposeComponents.TextWithIcon(modifier, icon, buttonStyle, clickAction, clickCount, redoText, tooltipState, rippleAlpha, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
