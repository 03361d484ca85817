/*
 * A closed float interval with a containment test, bounds exposed as Comparable, and value
 * equality under which all empty ranges count as equal.
 */
package unnamed;

public final class FloatRange {
    public final float min;
    public final float max;

    public FloatRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Casts both arguments to Number and compares their float values, so a non-Number argument
     * throws ClassCastException.
     */
    public static boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    public final boolean contains(Float value) {
        float floatValue = value.floatValue();
        return floatValue >= this.min && floatValue <= this.max;
    }

    public final Comparable getEndInclusive() {
        return this.max;
    }

    public final Comparable getStart() {
        return this.min;
    }

    /**
     * The range is empty exactly when min <= max fails, so 2..1 is empty and so is any range with
     * a NaN bound.
     */
    public final boolean isEmpty() {
        return !(this.min <= this.max);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        // Any two empty ranges are equal whatever their bounds, so 3..1 equals 5..2; hashCode
        // stays consistent with this by returning -1 for every empty range.
        if (isEmpty() && ((FloatRange) obj).isEmpty()) {
            return true;
        }
        FloatRange floatRange = (FloatRange) obj;
        return this.min == floatRange.min && this.max == floatRange.max;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Float.hashCode(this.max) + (Float.hashCode(this.min) * 31);
    }

    public final String toString() {
        return this.min + ".." + this.max;
    }
}
