package unnamed;

/**
 * An element of a parsed SVG document: its tag name is getNodeName(), its container the inherited
 * handler. Selectors match against these.
 */
public abstract class TreeNode extends AbstractNamedSource {
    public abstract String getNodeName();

    @Override
    public String name() {
        return getNodeName();
    }

    /** The tag name selectors compare, the same as getNodeName(). */
    public final String getTagName() {
        return getNodeName();
    }
}
