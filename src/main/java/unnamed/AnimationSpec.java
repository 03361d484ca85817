/*
 * Holds a tween animation's duration, start delay and easing, and hands them unchanged to a
 * VectorizedTweenSpec. vectorize ignores the converter, so one instance serves any animated value
 * type. equals and hashCode compare all three fields, so two specs built from the same numbers and
 * easing are interchangeable, for example as map keys.
 */
package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedTweenSpec;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationSpec implements DurationBasedAnimationSpec {
    public final int duration;
    public final Easing easing;
    public final int delay;

    public AnimationSpec(int duration, int delay, Easing easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public final VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter converter) {
        // The converter is not read; only the three stored fields shape the result.
        return new VectorizedTweenSpec(this.duration, this.delay, this.easing);
    }

    /**
     * When defaults has the 4 bit set, interpolator is ignored and FastOutSlowInEasing is used. Delay is always
     * 0 here.
     */
    public AnimationSpec(int duration, Easing interpolator, int defaults) {
        this(duration, 0, (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : interpolator);
    }

    @Override
    public final boolean equals(Object obj) {
        // The duration is tested together with the type check, so the cast below runs only on an
        // AnimationSpec whose duration already matches; delay and easing are compared after it.
        if ((obj instanceof AnimationSpec) && ((AnimationSpec) obj).duration == this.duration) {
            AnimationSpec animationSpec = (AnimationSpec) obj;
            if (animationSpec.delay == this.delay && Intrinsics.areEqual(animationSpec.easing, this.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds easing, then duration, then delay with multiplier 31; for example, easing hash h,
        // duration 300 and delay 0 give (h + 9300) * 31. This calls easing.hashCode(), so it needs
        // a non-null easing, while equals compares easings through areEqual.
        return ((this.easing.hashCode() + (this.duration * 31)) * 31) + this.delay;
    }
}
