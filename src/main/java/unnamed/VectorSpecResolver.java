package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * An animation spec prepared for vectors (SpringConfig.convert, TweenConfig.convert): the duration,
 * the value and the velocity at a play time come from Compose's spec (a spring for the same damping
 * ratio, stiffness and threshold, or a tween for the same duration, delay and easing). isReady
 * (endless) is the spec's isInfinite: false for both, since springs and tweens always end.
 */
public final class VectorSpecResolver implements Resolver {
    public final VectorizedAnimationSpec spec;

    public VectorSpecResolver(VectorizedAnimationSpec spec) {
        this.spec = spec;
    }

    @Override
    public long computeKey(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return this.spec.getDurationNanos(initial, target, initialVelocity);
    }

    @Override
    public boolean isReady() {
        return this.spec.isInfinite();
    }

    @Override
    public AnimationVector lookup(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return this.spec.getValueFromNanos(playTimeNanos, initial, target, initialVelocity);
    }

    @Override
    public AnimationVector lookupFallback(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return this.spec.getVelocityFromNanos(playTimeNanos, initial, target, initialVelocity);
    }
}
