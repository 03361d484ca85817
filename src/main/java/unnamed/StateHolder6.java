package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder6 implements StateProvider {
    /**
     * The state starts from an IntSize of 0 (long).
     */
    public final androidx.compose.runtime.MutableState state = SnapshotStateKt.mutableStateOf(ComposeValueCalls.boxIntSize(0L), SnapshotStateKt.structuralEqualityPolicy());
}
