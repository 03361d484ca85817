package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout node companion (ComposeUiNode.Companion) under the name ScaffoldDrawerContent's emitted
 * layout code reads it by; the read is only a null check before a node is emitted.
 */
public final class ComposeDefaults {
    public static final ComposeUiNode.Companion Q = ComposeUiNode.Companion;

    private ComposeDefaults() {
    }
}
