/*
 * Holds mutable animation values for one owner. timestamp starts as a packed Compose Constraints
 * value with zero minimum and unbounded maximum width and height.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class AnimationState2 {
    public final CaseLambda owner;
    public long timestamp;
    public float velocity;
    public Easing interpolator;

    public AnimationState2(CaseLambda owner) {
        this.owner = owner;
        timestamp = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE); // GUESS: all-default Constraints()
    }
}
