package unnamed;

/**
 * Marks a value that holds two related parts, such as a source and its target.
 */
public interface PairLike {
}
