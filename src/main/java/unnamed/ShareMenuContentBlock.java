/*
 * Lets Compose rerun the share menu content when its scope is invalidated, holding the view model
 * and change flags from the last call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The recompose-scope block of MediaMetadataUtils.ShareMenuContent: runs it again with the arguments of its last pass.
 */
final class ShareMenuContentBlock implements Function2 {
    private final CollectionViewModel viewModel;
    private final int changedFlags;
    private final byte kind;

    ShareMenuContentBlock(CollectionViewModel viewModel, int changedFlags, byte kind) {
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 makes Compose force the rerun instead of skipping it. updateChangedFlags
        // turns the saved flags into a form the new call accepts.
        MediaMetadataUtils.ShareMenuContent(viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
