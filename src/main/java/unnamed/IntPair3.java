/*
 * Value key made of two ints, compared field by field, so pairs with equal first and second values
 * are equal and hash alike.
 */
package unnamed;

public final class IntPair3 implements ValueKey {
    public final int first;
    public final int second;

    public IntPair3(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntPair3)) {
            return false;
        }
        IntPair3 ike = (IntPair3) other;
        if (this.first != ike.first) {
            return false;
        }
        return this.second == ike.second;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times first plus second; for example, (2, 5) gives 31 * 2 + 5 = 67.
        return Integer.hashCode(this.second) + (Integer.hashCode(this.first) * 31);
    }
}
