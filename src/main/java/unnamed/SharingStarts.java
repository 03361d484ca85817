package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** How NetworkStateSource's shared state flow starts. */
public final class SharingStarts {
    /**
     * Started by the first collector and stopped at once when the last one leaves, the replayed
     * value kept (kotlinx WhileSubscribed() with its defaults).
     */
    public static final SharingStarted DEFAULT = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);

    private SharingStarts() {
    }
}
