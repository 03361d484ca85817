package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of CommonUtils.renderSmallText: runs it again with the arguments of its last pass.
 */
final class TextLabelScope implements Function2 {
    private final int changed;
    private final String text;
    private final byte kind;

    TextLabelScope(byte kind, int changed, String text) {
        this.changed = changed;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtils.renderSmallText(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
