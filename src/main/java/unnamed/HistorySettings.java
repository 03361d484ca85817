package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The history screen's settings: the app settings store (AppSettings2, where the history sort
 * order and the history switch are kept) and the flow its changes are published on.
 */
public final class HistorySettings {
    public final Object store;
    public final MutableStateFlow changes;

    public HistorySettings(Object store, MutableStateFlow changes) {
        this.store = store;
        this.changes = changes;
    }
}
