/*
 * Holds an observable boolean in Compose snapshot state, starting false, and exposes it through
 * isActive. Under the structural equality policy, writing the value it already holds does not
 * count as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class BooleanStateHolder implements ActiveStateSource {
    public final MutableState flowState;
    public Function0 callback;

    public BooleanStateHolder() {
        Boolean initial = Boolean.FALSE;
        this.flowState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isActive() {
        // Reading the value inside a composition or snapshot observer records the read, so those
        // observers update when the value changes.
        Boolean value = (Boolean) this.flowState.getValue();
        return value.booleanValue();
    }
}
