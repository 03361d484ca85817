package unnamed;

/**
 * Returns a Modifier3 built from the given one for a node.
 */
public interface ValueTransformer {

   Modifier3 transform(Modifier3 modifier, NodeHandle node);
}
