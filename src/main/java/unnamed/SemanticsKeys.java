package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.util.List;

/** Semantics keys the app sets on its nodes (DispatchingFunction kind 23 sets ITEMS to its list). */
public final class SemanticsKeys {
    /** A node's list of items; merging keeps the parent's list when it has one. */
    public static final SemanticsPropertyKey<List> ITEMS =
            new SemanticsPropertyKey<List>("Items", (parent, child) -> parent != null ? parent : child);

    private SemanticsKeys() {
    }
}
