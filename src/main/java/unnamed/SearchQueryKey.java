package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key the language sheet tells its search results apart by: the query (the SyncRequest's name).
 */
public final class SearchQueryKey implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((SyncRequest) obj).name;
    }
}
