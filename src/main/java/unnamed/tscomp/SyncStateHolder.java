package unnamed.tscomp;

import kotlinx.coroutines.flow.Flow;

/**
 * Named only by MainScreenController's legacy bottom navigation setup, through
 * TranslateScreenComponents.collectionsSync (that class is built only by TypedProviderFactory type
 * 0, which nothing builds): the collections sync whose state flow it collects. The member it reads,
 * no value known.
 */
public class SyncStateHolder {
    public final Flow state;

    public SyncStateHolder(Flow state) {
        this.state = state;
    }
}
