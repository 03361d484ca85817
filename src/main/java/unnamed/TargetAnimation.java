package unnamed;

import androidx.compose.animation.core.AnimationVector;

/**
 * An animation from an initial to a target value under one spec, starting with the given velocity.
 * The spec is prepared for the value's vectors once; values and velocities at a play time (in
 * nanoseconds) come from it, and from the end on the value is the target.
 */
public final class TargetAnimation {
    public final ResultConverter spec;
    public final VectorConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimVector initialVelocityVector;
    public final Resolver resolver;
    public final AnimationVector initialVector;
    public final AnimationVector targetVector;
    public final AnimationVector velocityVector;
    public final long durationNanos;
    public AnimVector endVelocity;

    public TargetAnimation(ResultConverter spec, VectorConverter converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocityVector = (AnimVector) converter.toVector.invoke(initialVelocity);
        this.resolver = spec.convert(converter);
        this.initialVector = converter.toAnimVector(initialValue).toLibrary();
        this.targetVector = converter.toAnimVector(targetValue).toLibrary();
        this.velocityVector = this.initialVelocityVector.toLibrary();
        this.durationNanos = this.resolver.computeKey(this.initialVector, this.targetVector, this.velocityVector);
    }

    public final boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= this.durationNanos;
    }

    public final Object getValueFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            return this.targetValue;
        }
        AnimationVector value = this.resolver.lookup(playTimeNanos, this.initialVector, this.targetVector, this.velocityVector);
        return this.converter.fromVector.invoke(AnimVector.fromLibrary(value));
    }

    /** From the end on, the velocity the spec reaches at its end (computed once). */
    public final AnimVector getVelocityVectorFromNanos(long playTimeNanos) {
        if (!isFinishedFromNanos(playTimeNanos)) {
            return AnimVector.fromLibrary(this.resolver.lookupFallback(playTimeNanos, this.initialVector, this.targetVector, this.velocityVector));
        }
        AnimVector end = this.endVelocity;
        if (end == null) {
            end = AnimVector.fromLibrary(this.resolver.lookupFallback(this.durationNanos, this.initialVector, this.targetVector, this.velocityVector));
            this.endVelocity = end;
        }
        return end;
    }
}
