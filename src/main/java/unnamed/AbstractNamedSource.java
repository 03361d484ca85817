/*
 * Abstract base with two public mutable fields; subclasses supply name().
 */
package unnamed;

public abstract class AbstractNamedSource {

    public ImageSpanBinder settings;
    public TreeNode2 handler;


    public abstract String name();
}
