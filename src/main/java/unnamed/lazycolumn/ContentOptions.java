package unnamed.lazycolumn;

/**
 * Named only by ComposableContent, which nothing builds (its fields match the parameters of the
 * foundation LazyColumn, where this one stands in the flingBehavior slot). No member is read.
 * (unnamed.swipebg.ContentOptions is not this type.)
 */
public interface ContentOptions {
}
