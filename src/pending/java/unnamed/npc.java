package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics properties set from semantics blocks. f is the content description (the label read
 * out for a clickable row or icon) and k the role by its Role value (0 Button, 5 Image); the other
 * letters the blocks use are not resolved yet.
 */
public final class npc {
    private npc() {
    }

    public static void f(SemanticsPropertyReceiver receiver, String contentDescription) {
        SemanticsPropertiesKt.setContentDescription(receiver, contentDescription);
    }

    public static void k(SemanticsPropertyReceiver receiver, int role) {
        SemanticsHelper.setRole(receiver, role);
    }
}
