/*
 * Font scale converter with a fixed linear ratio: sp to dp multiplies by fontScale and dp to sp
 * divides by it, so each conversion undoes the other.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {

    public final float fontScale;

    public LinearFontScaleConverter(float scale) {
        this.fontScale = scale;
    }

    @Override
    public final float convertDpToSp(float f) {
        // With fontScale 1.5, 24 dp gives 16 sp; a zero fontScale gives Infinity or NaN instead of
        // an exception.
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinearFontScaleConverter) {
            // Float.compare counts NaN equal to NaN and 0.0 different from -0.0, which agrees with
            // Float.hashCode.
            return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
