package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedSpringSpec;

/**
 * A spring animation's settings: damping ratio, stiffness and the distance under which the value
 * counts as arrived (visibilityThreshold, null for the type's own).
 */
public final class SpringConfig implements ResultConverter {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /**
     * defaults marks the arguments left at their defaults: without bouncing (damping ratio 1) and
     * at medium stiffness (1500).
     */
    public SpringConfig(int defaults, Object visibilityThreshold) {
        this(1.0f, 1500.0f, visibilityThreshold);
    }

    /** The threshold, if any, is converted to a vector with the animated type's converter. */
    @Override
    public Resolver convert(RawResult converter) {
        Object threshold = this.visibilityThreshold;
        AnimationVector thresholdVector = threshold == null ? null : converter.toAnimVector(threshold).toLibrary();
        return new VectorSpecResolver(new VectorizedSpringSpec(this.dampingRatio, this.stiffness, thresholdVector));
    }
}
