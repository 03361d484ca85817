/*
 * A size value compared by its float: two AlignFixed are equal when their values compare equal.
 */
package unnamed;

/**
 * A fixed size in dp.
 */
public final class AlignFixed extends AlignBase {
    public final float value;

    public AlignFixed(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal objects hash alike.
        return other instanceof AlignFixed && Float.compare(this.value, ((AlignFixed) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AlignFixed(value=" + this.value + ")";
    }
}
