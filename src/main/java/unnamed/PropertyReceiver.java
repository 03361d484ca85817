package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** The semantics block's receiver under the name its callers cast to. */
public interface PropertyReceiver extends SemanticsPropertyReceiver {
}
