package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNodeKt;

import kotlin.jvm.functions.Function1;

/**
 * Walks a modifier node's descendants whose traverse key is key (Compose's traverseDescendants):
 * ActionFragment visits its DATA descendants this way. The visitor answers, for each node, how the
 * walk goes on.
 */
public final class NodeTree {
    private NodeTree() {
    }

    public static void traverse(DelegatableNode node, Object key, Function1 visitor) {
        TraversableNodeKt.traverseDescendants(node, key, visitor);
    }
}
