package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A source of one flag as a flow. CollectionViewModel combines it with the public switch and
 * rebuilds its UI flags from it (the flag is UiState's first value). Implemented by the injected
 * dependency.
 */
public interface FlowSource {
    Flow observe();
}
