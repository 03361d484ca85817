package unnamed;

/**
 * A pseudo-class of a selector, such as :only-of-type, tested against a node of the tree.
 */
public interface PseudoClassMatcher {
    boolean matches(TreeNode node);
}
