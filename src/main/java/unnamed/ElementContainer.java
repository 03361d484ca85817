package unnamed;

/**
 * An SVG element that holds child elements.
 */
public interface ElementContainer extends TreeNode2 {
}
