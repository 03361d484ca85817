package unnamed;

/**
 * A lazily walked sequence (kotlin's Sequence): iterator() may be called more than once and each
 * call starts over.
 */
public interface Iterable2 extends kotlin.sequences.Sequence {
}
