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

    /** Named only by DatabaseOperation opcode 0, which nothing builds: the property is not resolved. */
    public static void i(SemanticsPropertyReceiver receiver, int value) {
        throw new UnsupportedOperationException("npc.i: DatabaseOperation opcode 0 is not built");
    }

    /** Named only by DatabaseOperation opcodes 0, 5 and 14, which nothing builds: the property is not resolved. */
    public static void j(SemanticsPropertyReceiver receiver, String value) {
        throw new UnsupportedOperationException("npc.j: DatabaseOperation opcodes 0, 5 and 14 are not built");
    }

    /** Named only by DatabaseOperation opcode 13, which nothing builds: the property is not resolved. */
    public static void b(SemanticsPropertyReceiver receiver) {
        throw new UnsupportedOperationException("npc.b: DatabaseOperation opcode 13 is not built");
    }
}
