package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

/**
 * The nested-scroll dispatcher a scrolling column remembers, through which it takes part in its
 * parents' nested scrolling.
 */
public final class FallbackState {
    public final NestedScrollDispatcher dispatcher = new NestedScrollDispatcher();
}
