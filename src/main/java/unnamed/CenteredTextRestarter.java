package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderCenteredText: runs it again with the
 * arguments of its last pass. kind is the tag it was made with (2 is the only one in use).
 */
final class CenteredTextRestarter implements Function2 {
    private final int messageRes;
    private final int changed;
    private final byte kind;

    CenteredTextRestarter(int messageRes, int changed, byte kind) {
        this.messageRes = messageRes;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MediaComposeUtils.renderCenteredText(messageRes, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
