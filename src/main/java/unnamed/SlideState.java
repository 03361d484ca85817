/*
 * Immutable value that pairs a slide offset function with a finite animation spec. Equality,
 * hashing and toString are all built from both fields.
 */
package unnamed;

public final class SlideState {
    public final kotlin.jvm.functions.Function1 slideOffset;
    public final androidx.compose.animation.core.FiniteAnimationSpec animationSpec;

    public SlideState(kotlin.jvm.functions.Function1 slideOffset, androidx.compose.animation.core.FiniteAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SlideState) && this.slideOffset.equals(((SlideState) obj).slideOffset) && this.animationSpec.equals(((SlideState) obj).animationSpec);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the offset hash plus the spec hash. Here and in equals,
        // both fields must be non-null.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ')';
    }
}
