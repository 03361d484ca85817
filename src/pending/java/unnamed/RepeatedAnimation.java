/*
 * An animation spec that repeats a source animation repeatCount times; convert wraps the source's
 * converted result in a PeriodicSchedule with that count. The constructor rejects sources that
 * would repeat with no length: a DurationDelaySpec with zero duration and zero delay, a
 * DurationSpec with zero duration, or a NestedDurationSpec whose inner spec has zero duration.
 * Other source types pass unchecked.
 */
package unnamed;

public final class RepeatedAnimation implements ResultConverter {
    public final AnimationSource animation;
    public final long repeatCount;

    public RepeatedAnimation(AnimationSource animationSource, long j) {
        this.animation = animationSource;
        this.repeatCount = j;
        // The checks run in the constructor, so a zero-length source fails at creation rather than
        // when converted.
        if (!(animationSource instanceof DurationDelaySpec)) {
            boolean z = animationSource instanceof DurationSpec;
            if (z) {
                if (((DurationSpec) animationSource).duration == 0) {
                    PreconditionsKt.checkState("Animation to be infinitely repeated cannot have a 0-duration");
                    throw null;
                }
            } else if ((animationSource instanceof NestedDurationSpec) && ((NestedDurationSpec) animationSource).spec.duration == 0) {
                PreconditionsKt.checkState("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if (((DurationDelaySpec) animationSource).duration == 0 && ((DurationDelaySpec) animationSource).delay == 0) {
            PreconditionsKt.checkState("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }

    @Override public final Resolver convert(ConvertInput convertInput) {
        AnimationSource animationSource = this.animation;
        // The source is converted again on each call, with the same input passed through.
        return new PeriodicSchedule(animationSource.convert(convertInput), this.repeatCount);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof RepeatedAnimation) {
            RepeatedAnimation repeatedAnimation = (RepeatedAnimation) obj;
            if (repeatedAnimation.animation.equals(this.animation) && repeatedAnimation.repeatCount == this.repeatCount) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash mixes the animation's hash with the repeat count, matching equals, which
        // compares both.
        return Long.hashCode(this.repeatCount) + CommonHelpers.combineIntHash(1, this.animation.hashCode() * 31, 31);
    }
}
