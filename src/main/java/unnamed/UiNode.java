package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The Compose UI layout node as inline layouts create it; Companion holds the node's constructor and setters.
 */
public final class UiNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNode() {
    }
}
