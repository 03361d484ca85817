package unnamed;

import kotlin.Lazy;

/**
 * Holds the offline packages' status store; store gives it on its first read.
 */
public final class StateHolder5 {
    public final Lazy store;

    public StateHolder5(Lazy store) {
        this.store = store;
    }

    /**
     * The form the dependency module builds (SwitchingProvider 1): the app context and the root's
     * binding of the store, read on the first use of store.
     */
    public StateHolder5(android.content.Context context, javax.inject.Provider store) {
        this(kotlin.LazyKt.lazy(store::get));
    }
}
