package unnamed;

// Named only by CoroutineJobHolder, which nothing in the tree builds: no members known.
public interface ScopeSource {
}
