package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout node companion (ComposeUiNode.Companion) under each name the emitted layout code
 * reads it by; the reads are only null checks before a node is emitted.
 */
public final class ComposeDefaults {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion CONSTANT = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion defaults = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Q = ComposeUiNode.Companion;

    private ComposeDefaults() {
    }
}
