package unnamed;

/**
 * The type of RequestFactory's resultCache binding, named only by
 * ColorResolver.getResultCache, which nothing calls; nothing in the tree fills the binding, so no
 * members are known.
 */
public interface ResultCache {
}
