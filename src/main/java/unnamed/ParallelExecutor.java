package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Named only by ActionRouter kind 6 and ActionRouterRest kind 5, which nothing builds: the fields they use, no body known. */
public abstract class ParallelExecutor {
    /** The search text, written by kind 6. */
    public UpdatableFlow queryText;
    /** The selected feed items, toggled by kind 5. */
    public MutableStateFlow selectedItems;
}
