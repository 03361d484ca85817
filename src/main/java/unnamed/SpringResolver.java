package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedSpringSpec;

/**
 * A spring prepared for vectors (SpringConfig.convert): the duration, the value and the velocity
 * at a play time come from Compose's spring physics for the same damping ratio, stiffness and
 * threshold. A spring always ends, so isReady (endless) is false.
 */
public final class SpringResolver implements Resolver {
    public final VectorizedSpringSpec spring;

    public SpringResolver(VectorizedSpringSpec spring) {
        this.spring = spring;
    }

    @Override
    public long computeKey(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return this.spring.getDurationNanos(initial, target, initialVelocity);
    }

    @Override
    public boolean isReady() {
        return this.spring.isInfinite();
    }

    @Override
    public AnimationVector lookup(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return this.spring.getValueFromNanos(playTimeNanos, initial, target, initialVelocity);
    }

    @Override
    public AnimationVector lookupFallback(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return this.spring.getVelocityFromNanos(playTimeNanos, initial, target, initialVelocity);
    }
}
