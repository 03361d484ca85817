/*
 * Immutable value holding four edge insets plus top and bottom cutout amounts as floats, with
 * field-by-field equality, hashing and a readable string form.
 */
package unnamed;

public final class DisplayInsetsF {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float cutoutTop;
    public final float cutoutBottom;
    /**
     * Shared all-zero instance; it equals any instance built from six positive zeros.
     */
    public static final DisplayInsetsF Zero = new DisplayInsetsF(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);

    public DisplayInsetsF(float left, float top, float right, float bottom, float cutoutTop, float cutoutBottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cutoutTop = cutoutTop;
        this.cutoutBottom = cutoutBottom;
    }

    /**
     * Compares with Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f;
     * for example, insets with left -0.0f are not equal to Zero.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayInsetsF)) {
            return false;
        }
        DisplayInsetsF other = (DisplayInsetsF) obj;
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, other.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, other.bottom) != 0) {
            return false;
        }
        if (Float.compare(this.cutoutTop, other.cutoutTop) != 0) {
            return false;
        }
        return Float.compare(this.cutoutBottom, other.cutoutBottom) == 0;
    }

    public final int hashCode() {
        // Feeds left through cutoutTop into HashCodes.combine with 31, in declaration order, and
        // adds cutoutBottom's hash last; it reads the same six fields as equals, so a change to
        // one must be mirrored in the other.
        return Float.hashCode(this.cutoutBottom) + HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31), this.bottom, 31), this.cutoutTop, 31);
    }

    public final String toString() {
        return "DisplayInsetsF(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", cutoutTop=" + this.cutoutTop + ", cutoutBottom=" + this.cutoutBottom + ")";
    }
}
