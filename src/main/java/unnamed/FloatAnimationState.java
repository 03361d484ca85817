/*
 * Keeps one plain float and two snapshot-backed float states, and provides a Compose Saver so that
 * all three survive state saving and restoring.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

public final class FloatAnimationState {
    /**
     * The saver writes the values as a list in the order secondarySpring, rs, primarySpring. It
     * restores them by passing the list back to the constructor in those same positions, so both
     * sides must change together.
     */
    public static final androidx.compose.runtime.saveable.Saver SAVER = androidx.compose.runtime.saveable.ListSaverKt.listSaver((scope, state) -> kotlin.collections.CollectionsKt.listOf(new Float[] {((FloatAnimationState) state).secondarySpring, ((FloatAnimationState) state).rs.getFloatValue(), ((FloatAnimationState) state).primarySpring.getFloatValue()}), list -> new FloatAnimationState((Float) ((java.util.List) list).get(0), (Float) ((java.util.List) list).get(1), (Float) ((java.util.List) list).get(2)));
    public final MutableFloatState primarySpring;
    public float secondarySpring;
    public final MutableFloatState rs;

    public FloatAnimationState(float secondarySpring, float rsValue, float primaryValue) {
        this.secondarySpring = secondarySpring;
        this.primarySpring = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(primaryValue);
        this.rs = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(rsValue);
    }
}
