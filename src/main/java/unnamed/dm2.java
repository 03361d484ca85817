package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout node's companion, which holds its factory and setters.
 */
public final class dm2 {
    public static final ComposeUiNode.Companion Q = ComposeUiNode.Companion;

    private dm2() {
    }
}
