/*
 * A ripple color packed in a long, paired with an optional alpha spec and compared by value.
 * equals compares the color through ColorComparator before the alpha, and hashCode combines the
 * same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RippleConfiguration {

    public final long color;
    public final RippleAlphaSpec rippleAlpha;

    public RippleConfiguration(long color, RippleAlphaSpec rippleAlpha) {
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RippleConfiguration) {
                int unspecified = PackedColor.UNSPECIFIED;
                if (!ColorComparator.areEqual(this.color, ((RippleConfiguration) object).color)) {
                    return false;
                }
                return Intrinsics.areEqual(rippleAlpha, ((RippleConfiguration) object).rippleAlpha);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int unspecified = PackedColor.UNSPECIFIED;
        int i = Long.hashCode(this.color) * 31;
        RippleAlphaSpec alpha = this.rippleAlpha;
        // A null alpha adds 0, so the hash is then just Long.hashCode(color)*31.
        return i + (alpha != null ? alpha.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RippleConfiguration(color=");
        // ColorText.appendColor receives the color, the next label and the builder; the alpha and
        // the closing parenthesis are appended after it.
        ColorText.appendColor(this.color, ", rippleAlpha=", builder);
        return builder.append(this.rippleAlpha).append(')').toString();
    }
}
