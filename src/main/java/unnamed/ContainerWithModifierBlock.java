/*
 * Compose invokes this block when the scope of MediaMetadataUtils.ContainerWithModifier is
 * invalidated; it casts its first argument to Composer, ignores the second and calls the
 * composable again with its stored modifier, alignment, content and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaMetadataUtils.ContainerWithModifier: runs it again with the
 * captured arguments.
 */
final class ContainerWithModifierBlock implements Function2 {
    private final ChainableStep modifier;
    private final BoxAlignment alignment;
    private final ComposableLambda content;
    /**
     * Both masks come from the original call; defaultFlags goes back unchanged, so parameters that
     * took their defaults take them again.
     */
    private final int changedFlags;
    private final int defaultFlags;

    ContainerWithModifierBlock(ChainableStep modifier, BoxAlignment alignment, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of the changed mask forces this rerun to recompose instead of skipping to
        // the group end.
        MediaMetadataUtils.ContainerWithModifier(modifier, alignment, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
