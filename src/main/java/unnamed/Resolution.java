package unnamed;

/**
 * What TypeAdapterE.resolve returns (one of the unnamed.tae.Outcome values). Named only by TypeAdapterE.resolve, which nothing in the tree calls: the members it uses, no more.
 */
public interface Resolution {
}
