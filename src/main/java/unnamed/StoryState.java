package unnamed;

import kotlinx.coroutines.flow.StateFlow;

// Named by ClickHandler kind 5 (which nothing builds), StoryItemsBuilder and SwitchingSuspendLambda
// kind 16: the member ClickHandler reads; the rest is not known.
public final class StoryState {
    public StateFlow pageIndex;
}
