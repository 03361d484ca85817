package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of AbstractEncoder.FolderPicker: runs it again with the view model of
 * its last pass. kind is the merged restart lambda's case (3 here) and is not read.
 */
final class FolderPickerRestart implements Function2 {
    private final FolderViewModel viewModel;
    private final int changed;
    private final byte kind;

    FolderPickerRestart(FolderViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AbstractEncoder.FolderPicker(viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
