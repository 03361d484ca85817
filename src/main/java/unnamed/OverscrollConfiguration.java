/*
 * Value holder pairing a glow colour, stored as a packed long, with a padding spec; both are fixed
 * by the no-argument constructor. Equality, hashing and toString all cover both fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final PaddingSpec drawPadding;

    public OverscrollConfiguration() {
        long color = DrawingUtils.h(4284900966L);
        PaddingSpec padding = ConfigurationUtil.h(3, 0.0f);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = other == null ? null : other.getClass();
        if (OverscrollConfiguration.class.equals(otherClass)) {
            OverscrollConfiguration that = (OverscrollConfiguration) other;
            int colorMarker = ColorValue2.h;
            // Colours are compared through ColorComparator.a rather than with ==, while padding
            // uses its own equals.
            if (ColorComparator.a(this.glowColor, that.glowColor) && this.drawPadding.equals(that.drawPadding)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int colorMarker = ColorValue2.h;
        // Colour hash times 31 plus the padding hash, so two instances that are equal by equals
        // get the same hash.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        EnumLabels.n(this.glowColor, ", drawPadding=", sb);
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
