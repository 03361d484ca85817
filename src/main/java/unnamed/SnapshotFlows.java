package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * The flow of a block's value over snapshot state: it emits again whenever a state the block read
 * changes.
 */
public final class SnapshotFlows {
    private SnapshotFlows() {
    }

    @SuppressWarnings("unchecked")
    public static Flow<Object> snapshotFlow(Object block) {
        return SnapshotStateKt.snapshotFlow((Function0<Object>) block);
    }
}
