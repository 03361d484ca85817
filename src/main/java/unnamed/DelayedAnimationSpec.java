/*
 * Wraps another Resolver so that its timeline begins offset time units later. The key, readiness
 * and equality all come from the wrapped resolver plus the offset, and both lookups subtract the
 * offset before delegating.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedAnimationSpec implements Resolver {
    public final Resolver base;
    public final long offset;

    public DelayedAnimationSpec(Resolver base, long offset) {
        this.base = base;
        this.offset = offset;
    }

    @Override
    public final long computeKey(AnimationVector animation, AnimationVector start, AnimationVector end) {
        // Adds the delay to the wrapped key, so an offset of 100 and a wrapped key of 300 give
        // 400.
        return this.offset + this.base.computeKey(animation, start, end);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DelayedAnimationSpec)) {
            return false;
        }
        DelayedAnimationSpec otherDelayedAnimationSpec = (DelayedAnimationSpec) other;
        return otherDelayedAnimationSpec.offset == this.offset && Intrinsics.areEqual(otherDelayedAnimationSpec.base, this.base);
    }

    @Override
    public final int hashCode() {
        // Instances that are equal under equals get the same hash; the OR with zero leaves the
        // product unchanged.
        return Long.hashCode(this.offset) + ((this.base.hashCode() * 31) | 0);
    }

    @Override
    public final boolean isReady() {
        return this.base.isReady();
    }

    @Override
    public final AnimationVector lookup(long time, AnimationVector base, AnimationVector start, AnimationVector end) {
        long delay = this.offset;
        return time < delay ? end : this.base.lookup(time - delay, base, start, end);
    }

    @Override
    public final AnimationVector lookupFallback(long time, AnimationVector base, AnimationVector start, AnimationVector end) {
        long delay = this.offset;
        // Mirrors lookup, but before the delay it returns the base argument rather than end.
        return time < delay ? base : this.base.lookupFallback(time - delay, base, start, end);
    }
}
