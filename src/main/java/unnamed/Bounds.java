package unnamed;

/**
 * An axis-aligned rectangle in floats, given by its left, top, right and bottom edges. Points are
 * packed into one long: x in the high 32 bits and y in the low 32 bits, each as float bits.
 */
public final class Bounds {
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    /**
     * The top left corner, packed.
     */
    public final long topLeft() {
        return (((long) Float.floatToRawIntBits(this.left)) << 32) | (((long) Float.floatToRawIntBits(this.top)) & 0xFFFFFFFFL);
    }

    /**
     * True when the rectangle has no area; NaN edges count as empty too.
     */
    public final boolean isEmpty() {
        return !(this.left < this.right) || !(this.top < this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bounds)) {
            return false;
        }
        Bounds other = (Bounds) obj;
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0
                && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return (((((Float.hashCode(this.left) * 31) + Float.hashCode(this.top)) * 31) + Float.hashCode(this.right)) * 31) + Float.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "Bounds(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }
}
