package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ResultKt;

/**
 * Calls the compiled coroutine and state code makes into the Kotlin and Compose runtimes.
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    /** Throws the failure a resumed coroutine step was handed; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A state holding value, whose changes are seen by the compositions that read it. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
