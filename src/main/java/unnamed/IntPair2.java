/*
 * Holds two final int values, first and second, set at construction.
 */
package unnamed;

public final class IntPair2 {
    public final int first;
    public final int second;

    public IntPair2(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
