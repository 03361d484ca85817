package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The user's collections, shared between screens as a state flow; it starts with an empty list.
 */
public final class CollectionsStore {
    public final MutableStateFlow itemsState = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
}
