/*
 * Value object for a solid color background with an enabled flag, passing 18 to ByteShapeBase;
 * equals, hashCode and toString use only color and isEnabled.
 */
package unnamed;

public final class SolidColorBackground extends ByteShapeBase {
    public final int color;
    public final boolean isEnabled;

    public SolidColorBackground(int color, boolean isEnabled) {
        super((byte) 18);
        this.color = color;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorBackground)) {
            return false;
        }
        SolidColorBackground solidColorBackground = (SolidColorBackground) obj;
        return this.color == solidColorBackground.color && this.isEnabled == solidColorBackground.isEnabled;
    }

    @Override
    public final int hashCode() {
        int i = this.color;
        // Standard 31-multiplier combination, e.g. color 2 and isEnabled false give 2 * 31 + 1237
        // = 1299, since Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.isEnabled) + (Integer.hashCode(i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Solid(color=");
        builder.append(this.color);
        builder.append(", isEnabled=");
        return EnumLabels.appendBoolean(builder, this.isEnabled, ')');
    }
}
