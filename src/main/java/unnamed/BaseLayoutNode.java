package unnamed;

/** Named only by ComposableLambdaWrapper kind 9, which nothing builds: the receiver of its body; no member used. */
public interface BaseLayoutNode {
}
