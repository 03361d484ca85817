package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Applier that keeps child view nodes in lists and limits how deep embedded views may nest.
 */
public final class ViewChildList extends NavigationController {

    /**
     * Depth given to indented child nodes.
     */
    public final int maxDepth;

    public ViewChildList(RootViewNode root) {
        super(root);
        // The root's limit is read once here and given to every indented child.
        maxDepth = root.maxSize;
    }

    /**
     * Only an IndentedBuffer node has a child list. Any other node is reported and gives null, so
     * the callers below then throw NullPointerException.
     */
    public ArrayList getChildren() {
        ViewNode current = (ViewNode) this.current;
        if (current instanceof IndentedBuffer) {
            return ((IndentedBuffer) current).lines;
        } else {
            ErrorReporter.report("Current node cannot accept children");
            return null;
        }
    }

    @Override
    public void setValueAt(int view, Object value) {

    }

    @Override
    public void moveRange(int from, int to, int count) {
        ArrayList children = getChildren();
        /**
         * Depending which direction, the insertion will be placed before or after the range
         * that will be removed, so adjust the index accordingly.
         */
        int to1 = from > to ? to : to - count;
        if (count == 1) {
            if (from == to + 1 || from == to - 1) {
                /**
                 * Special case where we can swap rather than using the default shifting approach.
                 */
                children.set(from, children.set(to, children.get(from)));
            } else {
                children.add(to1, children.remove(from));
            }
        } else {
            // Example: from=1, to=6, count=2 removes indices 1 and 2, then inserts at to1=4, which
            // is old index 6.
            List subList = children.subList(from, from + count);
            ArrayList temp = new ArrayList((Collection) subList);
            // The sublist is a view, so it is copied before clear() removes the range from
            // children.
            subList.clear();
            children.addAll(to1, temp);
        }
    }

    @Override
    public void removeRange(int index, int count) {
        ArrayList children = getChildren();
        if (count == 1) {
            children.remove(index);
        } else {
            children.subList(index, index + count).clear();
        }
    }

    @Override
    public void insertAt(int index, Object instance) {
        ViewNode child = (ViewNode) instance;
        // The current node must be an IndentedBuffer, or this cast throws ClassCastException. Its
        // maxSize is the depth left, and zero or less rejects the insert.
        int depth = ((IndentedBuffer) current).maxSize;
        if (depth <= 0) {
            String str = "Too many embedded views for the current surface. The maximum depth is: " + ((IndentedBuffer) root).maxSize;
            throw new IllegalArgumentException(str.toString());
        }
        if (child instanceof IndentedBuffer) {
            /**
             * Indented children restart at the maximum depth; others get one level less than
             * the current node.
             */
            IndentedBuffer childBuffer = (IndentedBuffer) child;
            // Example: current depth 3 gives a plain child 2; an indented child starts again at
            // maxDepth.
            childBuffer.maxSize = childBuffer.indented ? maxDepth : depth - 1;
        }
        getChildren().add(index, child);
    }
}
