package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Named only by InsertionAdapter.rememberBoxState and rememberSwipeState, which nothing calls:
 * the members they use, no body known.
 */
public final class BoxState {
    public BoxState() {
    }

    public void attach(int flags, Composer composer) {
        throw new UnsupportedOperationException("BoxState.attach: InsertionAdapter.rememberBoxState is not built");
    }
}
