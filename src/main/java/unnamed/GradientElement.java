/*
 * Base for gradient elements in a parsed SVG tree, holding the gradient attributes and a list of
 * child nodes.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientElement extends TreeNode implements ElementContainer {

    public Boolean userSpaceOnUse;
    public Matrix gradientMatrix;
    public String href;
    public int spreadMethod;
    public ArrayList children = new ArrayList();

    @Override
    public final void visit(AbstractNamedSource child) throws SvgParseException {
        if (!(child instanceof StopAnimationNode)) {
            throw new SvgParseException("Gradient elements cannot contain " + child + " elements.");
        }
        this.children.add(child);
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

}
