/*
 * Leaf node named "stop" with no children; visit ignores its visitor, and nothing here reads the
 * scale field.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopAnimationNode extends TreeNode implements TreeNode2 {
    public Float scale;

    @Override
    public final String getNodeName() {
        return "stop";
    }

    @Override
    public final void visit(AbstractNamedSource visitor) {
    }

    @Override
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }
}
