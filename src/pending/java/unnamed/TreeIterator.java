/*
 * A lazy depth-first walk over a tree of holders that yields the consumer's non-null results. A
 * stack of cursors tracks the current path: nextNode takes the next child from the top cursor,
 * pops finished cursors and pushes a container cursor when it meets a nested container.
 * computeNext applies the consumer and skips nodes that it maps to null.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TreeIterator extends StateIterator {
    public final ItemsIterable parent;
    public final Function1 consumer;
    public final ArrayDeque stack;

    @Override
    public final void computeNext() {
        TreeNode node = nextNode();
        if (node == null) {
            // State 2 marks the end of the walk; state 1 with value set marks a ready element.
            this.state = 2;
            return;
        }
        Unit unit = null;
        Object result = this.consumer.invoke(node);
        if (result != null) {
            value = result;
            state = 1;
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // A null result moves on to the next node.
            computeNext();
        }
    }

    public final TreeNode nextNode() {
        NodeCursor cursor = (NodeCursor) this.stack.lastOrNull();
        if (cursor == null) {
            return null;
        }
        TreeNode child = cursor.nextChild();
        if (child == null) {
            this.stack.removeLast();
            return nextNode();
        }
        // A container child that is not the cursor's own item gets its own cursor and is descended
        // into, instead of being returned here.
        if (child != cursor.getItem() && GravityUtils.isContainer(child.holder) && this.stack.size() < Integer.MAX_VALUE) {
            this.stack.addLast(GravityUtils.isContainer(child.holder) ? new ContainerCursor(child, this.parent.primaryFilter, this.parent.secondaryFilter) : new LeafCursor(child));
            return nextNode();
        }
        return child;
    }

    public TreeIterator(ItemsIterable itemsIterable, BaseHolder2 baseHolder2, ExpressionScope expressionScope, Diagnostic diagnostic, Function1 function1) {
        this.parent = itemsIterable;
        this.consumer = function1;
        ArrayDeque resultQueue = new ArrayDeque();
        TreeNode root = new TreeNode(baseHolder2, expressionScope, diagnostic);
        // The root starts as a container cursor carrying the parent's two filters, or otherwise as
        // a leaf cursor.
        resultQueue.addLast(GravityUtils.isContainer(baseHolder2) ? new ContainerCursor(root, itemsIterable.primaryFilter, itemsIterable.secondaryFilter) : new LeafCursor(root));
        this.stack = resultQueue;
    }
}
