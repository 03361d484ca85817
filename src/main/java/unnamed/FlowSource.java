package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Whether the user is signed in (collections sync on), now and as a flow. CollectionViewModel
 * combines the flow with the public switch and rebuilds its UI flags from it (the flag is
 * UiState's first value). Implemented by the injected dependency.
 */
public interface FlowSource {
    Flow observe();

    boolean isAuthorized();
}
