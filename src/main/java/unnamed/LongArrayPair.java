/*
 * Holds two long arrays as a pair, storing the references as given.
 */
package unnamed;

public final class LongArrayPair {

    public final long[] first;

    public final long[] second;

    public LongArrayPair(long[] x, long[] y) {
        this.first = x;
        this.second = y;
    }
}
