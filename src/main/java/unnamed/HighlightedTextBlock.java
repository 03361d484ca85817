/*
 * Restarts one of two highlighted-text composables with the four arguments and changed flags
 * captured on its last pass. The Compose runtime calls invoke with a fresh composer when that
 * scope must recompose.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The recompose-scope block of MediaMetadataUtils.HighlightedSubtitle and MediaMetadataUtils.HighlightedText: runs it again with the arguments of its last pass.
 * kind tells which composable it restarts.
 */
final class HighlightedTextBlock implements Function2 {
    private final Object p0;
    private final Object p1;
    private final Object p2;
    private final Object p3;
    private final int p4;
    private final byte kind;

    HighlightedTextBlock(Object p0, Object p1, Object p2, Object p3, int p4, byte kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Kind 1 restarts HighlightedText and kind 0 HighlightedSubtitle; any other kind throws.
        switch (kind) {
            case 1:
                // Setting bit 0 of the saved flags forces the body to run instead of skipping, and
                // updateChangedFlags adjusts the other bits for the new pass.
                MediaMetadataUtils.HighlightedText((String) p0, (TextSpec) p1, (TextStyle) p2, (Function5) p3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(p4 | 1));
                break;
            case 0:
                MediaMetadataUtils.HighlightedSubtitle((String) p0, (TextSpec) p1, (TextStyle) p2, (Function5) p3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(p4 | 1));
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
