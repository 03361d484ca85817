package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * The fade part of TransitionData: the alpha faded from or to and its animation spec. Compared by
 * both; toString prints "Fade", as SlideState prints "Slide".
 */
public final class FadeData {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public FadeData(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeData)) {
            return false;
        }
        FadeData other = (FadeData) obj;
        return Float.compare(this.alpha, other.alpha) == 0 && this.animationSpec.equals(other.animationSpec);
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + Float.hashCode(this.alpha) * 31;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
