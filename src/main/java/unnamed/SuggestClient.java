package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The suggest client SuggestViewModelFactory hands to SuggestViewModel and its session; nothing in
 * the tree builds one. The view model reads suggestsFlow (its first value is the awaited result).
 */
public class SuggestClient {
    public final Flow suggestsFlow;

    public SuggestClient(Flow suggestsFlow) {
        this.suggestsFlow = suggestsFlow;
    }
}
