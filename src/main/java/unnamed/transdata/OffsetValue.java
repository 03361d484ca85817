package unnamed.transdata;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * The scale part of TransitionData: the scale grown from or shrunk to, the transform origin it
 * scales around (packed as in TransformOrigin) and its animation spec. Compared by all three;
 * toString prints "Scale".
 */
public final class OffsetValue {
    public final float scale;
    public final long transformOrigin;
    public final FiniteAnimationSpec animationSpec;

    public OffsetValue(float scale, long transformOrigin, FiniteAnimationSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetValue)) {
            return false;
        }
        OffsetValue other = (OffsetValue) obj;
        return Float.compare(this.scale, other.scale) == 0 && this.transformOrigin == other.transformOrigin
                && this.animationSpec.equals(other.animationSpec);
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + (Long.hashCode(this.transformOrigin) + Float.hashCode(this.scale) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + this.transformOrigin + ", animationSpec=" + this.animationSpec + ')';
    }
}
