package unnamed;

/**
 * Checks that inlined text layout code runs before it computes with a text size.
 */
public final class NodeUpdater {

    private NodeUpdater() {
    }

    /**
     * A packed TextUnit must have a type (sp or em) before it is scaled; the unspecified unit has
     * none and is refused.
     */
    public static void validateTextUnit(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
    /**
     * Visits node's ancestors whose traverse key is key, nearest first, while visitor returns
     * true (Compose's traverseAncestors): the text context menu collects its data nodes this way.
     */
    public static void traverse(androidx.compose.ui.node.DelegatableNode node, Object key, kotlin.jvm.functions.Function1 visitor) {
        androidx.compose.ui.node.TraversableNodeKt.traverseAncestors(node, key, visitor);
    }
}
