package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TranslateHelpers.showRenameDialog with the view model of the pass that ended. kind
 * is the variant the caller names (11, the rename dialog).
 */
public final class RenameRestart implements Function2 {
    public final CollectionSelectionViewModel viewModel;
    public final int changed;
    public final byte kind;

    public RenameRestart(CollectionSelectionViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        TranslateHelpers.showRenameDialog(this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
