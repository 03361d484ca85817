package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Derived snapshot state. */
public final class x3d {
    private x3d() {
    }

    /** State whose value the calculation computes, recomputed when the states it reads change. */
    public static State b(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
