package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/**
 * Joins the content to nested scrolling: connection reacts to the scrolls of children, and the
 * state's dispatcher (if any) sends the content's own scrolls up to the parents.
 */
public final class NestedScrollModifier extends Modifier1 {
    public NestedScrollModifier(NestedScrollConnection connection, FallbackState state) {
        super(NestedScrollModifierKt.nestedScroll(Modifier.Companion, connection, state == null ? null : state.dispatcher));
    }
}
