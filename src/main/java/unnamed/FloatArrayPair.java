/*
 * Holds the caller's array without copying it, so later writes to that array change both equality
 * and hash. Two pairs are equal when their scales compare equal with == and their arrays are equal
 * element by element under Arrays.equals.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayPair {
    public final float[] values;
    public final float scale;

    public FloatArrayPair(float scale, float[] values) {
        this.values = values;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FloatArrayPair && scale == ((FloatArrayPair) obj).scale) {
            return Arrays.equals(values, ((FloatArrayPair) obj).values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scale) + Arrays.hashCode(values) * 31;
    }
}
