package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of AbstractEncoder.FolderPathRow: runs it again with the arguments of
 * its last pass (the ComposeContentLambda kind-3 form its restart was built as).
 */
final class FolderPathRowRestarter implements Function2 {
    private final int changed;
    private final FolderInfo folder;
    private final Function0 startShape;
    private final Function0 endShape;

    FolderPathRowRestarter(int changed, FolderInfo folder, Function0 startShape, Function0 endShape) {
        this.changed = changed;
        this.folder = folder;
        this.startShape = startShape;
        this.endShape = endShape;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AbstractEncoder.FolderPathRow(folder, startShape, endShape, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
