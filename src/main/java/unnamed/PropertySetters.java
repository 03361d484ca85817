package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks that only set properties.
 */
public final class PropertySetters {
    private PropertySetters() {
    }

    /**
     * Marks the node as a traversal group, so accessibility traverses its children together (the top
     * app bar's `semantics { isTraversalGroup = true }`, CallDispatcher kinds 20 and 25).
     */
    public static void setPrimary(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setTraversalGroup(receiver, true);
    }

    /** CallDispatcher kind 26, which nothing builds: the property it sets is not known. */
    public static void setSecondary(SemanticsPropertyReceiver receiver) {
        throw new UnsupportedOperationException("CallDispatcher kind 26");
    }
}
