/*
 * Immutable bundle of shape drawing values: width, height, fill color, corner radius, and an
 * optional stroke color and stroke width. equals compares the floats with Float.compare and the
 * boxed optional values with Intrinsics.areEqual. hashCode folds the fields in the same order with
 * the factor 31, which keeps it consistent with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Params {
    public final float width;
    public final float height;
    public final int color;
    public final float radius;
    public final Integer strokeColor;
    public final Float strokeWidth;

    public Params(float f, float f2, int i, float f3, Integer num, Float f4) {
        this.width = f;
        this.height = f2;
        this.color = i;
        this.radius = f3;
        this.strokeColor = num;
        this.strokeWidth = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Params)) {
            return false;
        }
        Params params = (Params) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f. This
        // matches Float.hashCode, so equal objects always hash alike.
        return Float.compare(this.width, params.width) == 0 && Float.compare(this.height, params.height) == 0 && this.color == params.color && Float.compare(this.radius, params.radius) == 0 && Intrinsics.areEqual(this.strokeColor, params.strokeColor) && Intrinsics.areEqual(this.strokeWidth, params.strokeWidth);
    }

    public final int hashCode() {
        int d = HashCodes.combine(Float.hashCode(this.width) * 31, this.height, 31);
        int d2 = HashCodes.combine(CommonHelpers.combineIntHash(this.color, d, 31), this.radius, 31);
        Integer num = this.strokeColor;
        // A null stroke color or null stroke width adds 0 to the hash.
        int hashCode = (d2 + (num == null ? 0 : num.hashCode())) * 31;
        Float f = this.strokeWidth;
        return hashCode + (f != null ? f.hashCode() : 0);
    }

    public final String toString() {
        return "Params(width=" + this.width + ", height=" + this.height + ", color=" + this.color + ", radius=" + this.radius + ", strokeColor=" + this.strokeColor + ", strokeWidth=" + this.strokeWidth + ")";
    }
}
