package unnamed;

import androidx.compose.animation.core.Easing;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationSpec implements ux5 {
    public final int duration;
    public final Easing easing;
    public final int delay;

    public AnimationSpec(int duration, int delay, Easing easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public final yrf a(kgf converter) {
        return new isf(this.duration, this.delay, this.easing);
    }

    /**
     * When defaults has the 4 bit set, interpolator is ignored and gz5.a is used. Delay is always
     * 0 here.
     */
    public AnimationSpec(int duration, Easing interpolator, int defaults) {
        this(duration, 0, (defaults & 4) != 0 ? gz5.a : interpolator);
    }

    @Override
    public final boolean equals(Object obj) {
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
        // Uses the same three fields as equals. Example: easing hash h, duration 300, delay 0
        // gives (h + 9300) * 31.
        return ((this.easing.hashCode() + (this.duration * 31)) * 31) + this.delay;
    }
}
