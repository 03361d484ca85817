package unnamed;

/** Named only by InsertionAdapter.countMatchingNodes, which nothing calls: no member known. */
public interface NodeContext {
}
