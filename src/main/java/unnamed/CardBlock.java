/*
 * A restart block that Compose calls with a new Composer to run ClickableCard or CardContainer
 * again, reusing the modifier, content lambda and changed flags saved from the last pass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The recompose-scope block of MediaMetadataUtils.CardContainer and MediaMetadataUtils.ClickableCard: runs it again with the arguments of its last pass.
 * kind tells which composable it restarts.
 */
final class CardBlock implements Function2 {
    private final Object p0;
    private final Object p1;
    /**
     * The changed flags of the last pass; p0 is the modifier and p1 the content lambda.
     */
    private final int p2;
    private final byte kind;

    CardBlock(Object p0, Object p1, int p2, byte kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                // Kind 0 restarts ClickableCard and kind 1 CardContainer; the lowest bit is set on
                // the saved flags before updateChangedFlags adjusts them.
                MediaMetadataUtils.ClickableCard((Modifier) p0, (ComposableLambda) p1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(p2 | 1));
                break;
            case 1:
                MediaMetadataUtils.CardContainer((Modifier) p0, (ComposableLambda) p1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(p2 | 1));
                break;
            default:
                // Any other kind throws instead of silently drawing nothing.
                throw new IllegalStateException("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
