/*
 * Stores a String, a TextStyle, a float and the changed mask. When kind is 2, invoke calls
 * Description with them, the composer and the updated mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of TextFieldComponents.Description (kind 2): runs it again with the
 * arguments of its last pass. (ComposeComponents.ProgressOverlay's is ProgressOverlayRestarter.)
 */
final class xn8 implements Function2 {
    private final String text;
    private final TextStyle textStyle;
    private final float minHeight;
    private final int changed;
    private final byte kind;

    xn8(String text, TextStyle textStyle, float minHeight, int changed, byte kind) {
        this.text = text;
        this.textStyle = textStyle;
        this.minHeight = minHeight;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The mask is updated before the switch, so even an unknown kind runs updateChangedFlags
        // before throwing; with changed at 2, the call gets 2 | 1 = 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                TextFieldComponents.Description(text, textStyle, minHeight, (Composer) composer, flags);
                break;
            default:
                // Only 2 has a case; kind 0, for example, lands here.
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
