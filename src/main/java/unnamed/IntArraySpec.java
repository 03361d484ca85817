package unnamed;

/**
 * A spec given by a fixed table of ints.
 */
public abstract class IntArraySpec {
    public final int[] values;

    public IntArraySpec(int[] values) {
        this.values = values;
    }
}
