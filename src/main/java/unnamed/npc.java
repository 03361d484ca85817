package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics properties set from semantics blocks. f is the content description (the label read
 * out for a clickable row or icon), k the role by its Role value (0 Button, 5 Image) and p the
 * traversal index; the other letters the blocks use are not resolved yet.
 */
public final class npc {
    private npc() {
    }

    public static void f(SemanticsPropertyReceiver receiver, String contentDescription) {
        SemanticsPropertiesKt.setContentDescription(receiver, contentDescription);
    }

    /** The traversal index (the only Float semantics property). */
    public static void p(SemanticsPropertyReceiver receiver, float traversalIndex) {
        SemanticsPropertiesKt.setTraversalIndex(receiver, traversalIndex);
    }

    public static void k(SemanticsPropertyReceiver receiver, int role) {
        SemanticsHelper.setRole(receiver, role);
    }
}
