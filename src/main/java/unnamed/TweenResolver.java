package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedTweenSpec;

/**
 * A tween prepared for vectors (TweenConfig.convert): the duration, the value and the velocity at a
 * play time come from Compose's tween for the same duration, delay and easing. A tween always ends,
 * so isReady (endless) is false.
 */
public final class TweenResolver implements Resolver {
    public final VectorizedTweenSpec tween;

    public TweenResolver(VectorizedTweenSpec tween) {
        this.tween = tween;
    }

    @Override
    public long computeKey(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return this.tween.getDurationNanos(initial, target, initialVelocity);
    }

    @Override
    public boolean isReady() {
        return this.tween.isInfinite();
    }

    @Override
    public AnimationVector lookup(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return this.tween.getValueFromNanos(playTimeNanos, initial, target, initialVelocity);
    }

    @Override
    public AnimationVector lookupFallback(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return this.tween.getVelocityFromNanos(playTimeNanos, initial, target, initialVelocity);
    }
}
