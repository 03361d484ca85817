/*
 * Matches a node when exactly one child of its parent passes the tag filter, and always matches a
 * node that has no parent.
 */
package unnamed;

import java.util.List;

public final class OnlyTypeSelector implements PseudoClassMatcher {
    public final boolean onlyOfType;
    public final String typeName;

    public OnlyTypeSelector(boolean onlyOfType, String typeName) {
        this.onlyOfType = onlyOfType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(TreeNode node) {
        String filterTypeName;
        // Only-of-type without a tag name filters by the node's own tag, and a null filter counts
        // all children. For example, children p, span, p checked from a p give a count of 2, so
        // there is no match.
        if (onlyOfType && typeName == null) {
            filterTypeName = node.getTagName();
        } else {
            filterTypeName = typeName;
        }

        int count = 1;
        TreeNode2 parent = node.handler;
        if (parent != null) {
            count = 0;
            for (AbstractNamedSource child : (List<AbstractNamedSource>) parent.getChildren()) {
                TreeNode treeNode = (TreeNode) child;
                if (filterTypeName == null || treeNode.getTagName().equals(filterTypeName)) {
                    count++;
                }
            }
        }

        return count == 1;
    }

    @Override
    public final String toString() {
        if (onlyOfType) {
            return Analytics.concat("only-of-type <", typeName, ">");
        } else {
            return "only-child";
        }
    }
}
