package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The context the collection screen filters its items on (CollectionViewModel.abtManager; the
 * language filter of UpdateItemsBlock runs here).
 */
public final class DispatcherHolder {
    public final CoroutineContext context;

    public DispatcherHolder(CoroutineContext context) {
        this.context = context;
    }
}
