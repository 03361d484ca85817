package unnamed;

/**
 * Named only by InsertionAdapter.randomAlphaString, which nothing calls: a range of ints it
 * iterates.
 */
public interface IntSequenceRange extends Iterable<Integer> {
}
