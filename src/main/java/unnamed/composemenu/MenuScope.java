package unnamed.composemenu;

/** Named only by ComposableLambdaWrapper kind 4, which nothing builds: the scope its menu renders into; no member used. */
public interface MenuScope {
}
