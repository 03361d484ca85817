/*
 * A text style with a required color and an optional font size, weight and alignment. Mask bits 2,
 * 4 and 16 discard the matching arguments and leave null. Equality and hashing cover all four
 * fields. toString also prints fontStyle, textDecoration and fontFamily as fixed nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyle2 {
    public final ColorValue color;
    public final SizeValue fontSize;
    public final WeightValue fontWeight;
    public final Center textAlign;

    public TextStyle2(ColorValue color, SizeValue fontSize, WeightValue fontWeight, Center textAlign, int mask) {
        // For example, mask 6 drops size and weight but keeps the alignment. Bits 1 and 8 have no
        // effect here.
        fontSize = (mask & 2) != 0 ? null : fontSize;
        fontWeight = (mask & 4) != 0 ? null : fontWeight;
        textAlign = (mask & 16) != 0 ? null : textAlign;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextStyle2) {
                TextStyle2 style = (TextStyle2) other;
                // Color is dereferenced directly and must be non-null; the three optional fields
                // are compared null-safely.
                if (this.color.equals(style.color) && Intrinsics.areEqual(this.fontSize, style.fontSize)
                        && Intrinsics.areEqual(this.fontWeight, style.fontWeight)
                        && Intrinsics.areEqual(this.textAlign, style.textAlign)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorHash = this.color.hashCode() * 31;
        SizeValue size = this.fontSize;
        int sizeHash = (colorHash + (size != null ? Long.hashCode(size.packedValue) : 0)) * 31;
        WeightValue weight = this.fontWeight;
        // 29791 is 31 cubed, folding two 31 multiplications into one step. A non-null alignment
        // always adds the constant hash of 3, so different alignments differ under equals but not
        // in the hash.
        return ((sizeHash + (weight != null ? Integer.hashCode(weight.weight) : 0)) * 29791
                + (this.textAlign != null ? Integer.hashCode(3) : 0)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextStyle(color=");
        sb.append(this.color);
        sb.append(", fontSize=");
        sb.append(this.fontSize);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=null, textDecoration=null, textAlign=");
        sb.append(this.textAlign);
        sb.append(", fontFamily=null)");
        return sb.toString();
    }
}
