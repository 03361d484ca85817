package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * Lazy list states kept by the composition.
 */
public final class ListStates {
    private ListStates() {
    }

    /** A list state at the first item, remembered across recompositions (rememberLazyListState()). */
    public static LazyListState remember(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
