package unnamed;

/**
 * An unsigned int array in boxed form: it holds the backing int values, which IntArrayCodec reads
 * and writes.
 */
public final class IntArrayHolder {
    public final int[] values;

    public IntArrayHolder(int[] values) {
        this.values = values;
    }
}
