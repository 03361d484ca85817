package unnamed;

/** Named only by ComposableLambdaWrapper kind 13, which nothing builds: the captured config; no member used. */
public interface PointerConfig {
}
