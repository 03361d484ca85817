package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The observable outcome of loading one entry: the entry once loaded, or the error that ended the
 * load; both stay null while it runs (StateCheckLambda derives its checks from them).
 */
public final class CacheState {
    public final MutableState entryState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
