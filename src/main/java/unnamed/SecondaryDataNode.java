package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

/**
 * A text context menu data node (traverse key "TextContextMenuDataNode.TraverseKey") carrying the
 * menu's data contribution, which the menu collects by traversing the modifier nodes.
 */
public final class SecondaryDataNode extends Modifier.Node implements TraversableNode {
    public static final String TRAVERSE_KEY = "TextContextMenuDataNode.TraverseKey";

    public final Object data;

    public SecondaryDataNode(Object data) {
        this.data = data;
    }

    @Override
    public Object getTraverseKey() {
        return TRAVERSE_KEY;
    }
}
