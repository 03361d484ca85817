/*
 * Tree node contract: a visit that may throw VisitException, plus access to the node's children.
 */
package unnamed;

import java.util.List;

public interface TreeNode2 {
    void visit(AbstractNamedSource source) throws VisitException;

    List getChildren();
}
