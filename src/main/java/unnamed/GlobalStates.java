package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Named only by the CollectionHistoryViewModel constructor, which collects historyChanges (the
 * app-wide history changes) for as long as it lives; nothing in the start builds that view model
 * and nothing in the tree writes the flow: the member it reads, no value known.
 */
public final class GlobalStates {
    public static MutableStateFlow historyChanges;

    private GlobalStates() {
    }
}
