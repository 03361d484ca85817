package unnamed;

import androidx.compose.runtime.MutableFloatState;

public final class FloatAnimationState {
    public static final StateSaver SAVER = ExecutorFactory.create(new SaveLambda((byte) 19), new RestoreLambda((byte) 22));
    public final MutableFloatState primarySpring;
    public float secondarySpring;
    public final MutableFloatState rs;

    /**
     * Arguments are ordered secondary, rs, primary, which is not the field order.
     */
    public FloatAnimationState(float secondarySpring, float rsValue, float primaryValue) {
        this.secondarySpring = secondarySpring;
        this.primarySpring = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(primaryValue);
        this.rs = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(rsValue);
    }
}
