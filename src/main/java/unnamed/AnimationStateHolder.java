package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The running state of an animated value: its current value (observable), its velocity as a
 * vector and the time of the last frame (Long.MIN_VALUE before the first frame).
 */
public final class AnimationStateHolder {
    public final VectorConverter converter;
    public final MutableState value;
    public AnimVector velocity;
    public long timeNanos;
    public long finishedTimeNanos;
    public boolean running;

    /**
     * defaults marks the arguments left at their defaults; the frame times and the running flag
     * always start unset here. A null velocity starts as a zero vector of the value's size.
     */
    public AnimationStateHolder(VectorConverter converter, Object initialValue, AnimVector initialVelocity, int defaults) {
        this.converter = converter;
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        if (initialVelocity != null) {
            AnimVector copy = initialVelocity.newVector();
            for (int i = 0; i < initialVelocity.size(); i++) {
                copy.set(i, initialVelocity.get(i));
            }
            this.velocity = copy;
        } else {
            this.velocity = ((AnimVector) converter.toVector.invoke(initialValue)).newVector();
        }
        this.timeNanos = Long.MIN_VALUE;
        this.finishedTimeNanos = Long.MIN_VALUE;
        this.running = false;
    }
}
