package unnamed;

/** Named only by ComposableLambdaWrapper kind 0, which nothing builds: the receiver of its body; no member used. */
public interface ScopeState {
}
