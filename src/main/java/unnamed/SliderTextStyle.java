/*
 * An immutable value describing how slider text is drawn, with field-by-field equality, a matching
 * hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;

public final class SliderTextStyle {

    public final float fontSize;
    public final float spacing;
    /**
     * Holds a Typeface rather than a numeric weight.
     */
    public final Typeface fontWeight;
    public final float offsetX;
    public final float offsetY;
    public final int textColor;

    public SliderTextStyle(float fontSize, float spacing, Typeface fontWeight, float offsetX, float offsetY, int textColor) {
        this.fontSize = fontSize;
        this.spacing = spacing;
        this.fontWeight = fontWeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderTextStyle)) {
            return false;
        }
        SliderTextStyle that = (SliderTextStyle) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(fontSize, that.fontSize) == 0 && Float.compare(spacing, that.spacing) == 0 && Intrinsics.areEqual(fontWeight, that.fontWeight) && Float.compare(offsetX, that.offsetX) == 0 && Float.compare(offsetY, that.offsetY) == 0 && textColor == that.textColor;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.combine(Float.hashCode(fontSize) * 31, spacing, 31);
        // fontWeight.hashCode() is called directly, so hashing needs a non-null typeface even
        // though equals accepts null through Intrinsics.areEqual.
        int hash1 = HashCodes.combine(HashCodes.combine((fontWeight.hashCode() + hash) * 31, offsetX, 31), offsetY, 31);
        return CommonHelpers.combineIntHash(textColor, hash1, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SliderTextStyle(fontSize=").append(fontSize).append(", spacing=").append(spacing)
                .append(", fontWeight=").append(fontWeight).append(", offsetX=").append(offsetX).append(", offsetY=").append(offsetY)
                .append(", textColor=");
        // The output always ends with "fontVariations=null", a label that has no field in this
        // class.
        return CommonHelpers.appendIntAndString(textColor, ", fontVariations=null)", builder);
    }
}
