package unnamed.lazycolumn;

/**
 * Named only by ComposableContent, which nothing builds (its fields match the parameters of the
 * foundation LazyColumn, where this one stands in the horizontalAlignment slot). No member is read.
 * (unnamed.KeyHolder, named elsewhere, is not this type.)
 */
public interface KeyHolder {
}
