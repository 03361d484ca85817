package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder6 implements StateProvider {
    /**
     * The state starts from an InitialValue of 0 (long).
     */
    public final lua state = SnapshotStateKt.mutableStateOf(new InitialValue(0L), SnapshotStateKt.structuralEqualityPolicy());
}
