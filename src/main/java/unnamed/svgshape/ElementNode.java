package unnamed.svgshape;

/**
 * A node of an element tree, known by its node name (a path node is named "path").
 */
public abstract class ElementNode {
    public abstract String nodeName();
}
