package unnamed.lazycolumn;

/**
 * Named only by ComposableContent, which nothing builds (its fields match the parameters of the
 * foundation LazyColumn, where this one stands in the overscrollEffect slot). No member is read.
 * (unnamed.th.ShapeSpec, a bubble shape, is not this type.)
 */
public interface ShapeSpec {
}
