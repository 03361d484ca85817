/*
 * Holds one animation keyframe: a fraction along the animation, the value reached there and the
 * easing used to reach it, with value-based equality so two keyframes built from equal parts
 * match.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

import kotlin.jvm.internal.Intrinsics;

public final class Keyframe2 {
    public final float fraction;
    public final Object value;
    public final Easing interpolator;

    public Keyframe2(float f, Object obj, Easing easing) {
        this.fraction = f;
        this.value = obj;
        this.interpolator = easing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Keyframe2)) {
                return false;
            }
            Keyframe2 other = (Keyframe2) obj;
            // Float.compare makes NaN fractions equal to each other and keeps 0.0f and -0.0f
            // apart; value is dereferenced directly, so it must be non-null, while interpolators
            // are compared null-safely.
            if (Float.compare(this.fraction, other.fraction) != 0 || !this.value.equals(other.value) || !Intrinsics.areEqual(this.interpolator, other.interpolator)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three parts with multiplier 31, as (hash(fraction) * 31 + hash(value)) * 31 +
        // hash(interpolator), over the same fields equals compares.
        return this.interpolator.hashCode() + ((this.value.hashCode() + (Float.hashCode(this.fraction) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Keyframe(fraction=" + this.fraction + ", value=" + this.value + ", interpolator=" + this.interpolator + ')';
    }
}
