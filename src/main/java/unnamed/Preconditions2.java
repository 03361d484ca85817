package unnamed;

/**
 * Process-wide holder of the TranslateComponents that the last full build of the translate graph
 * made (TranslateComponentProvider sets it; ServiceLocator.getComponents reads it).
 */
public final class Preconditions2 {
    public static TranslateComponents components;

    private Preconditions2() {
    }

    /** An empty box that only takes the size its modifier gives it. */
    public static void b(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        b(composer, modifier);
    }

    /**
     * Marks node as changed after PresenterNodeElement.update gave it a new presenter: its layout
     * subtree is invalidated (layout and drawing). GUESS on the extent. Nothing while detached.
     */
    public static void invalidate(androidx.compose.ui.Modifier.Node node) {
        if (node.isAttached()) {
            androidx.compose.ui.node.DelegatableNodeKt.invalidateSubtree(node);
        }
    }
}
