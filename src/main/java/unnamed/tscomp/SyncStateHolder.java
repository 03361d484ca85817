package unnamed.tscomp;

import kotlinx.coroutines.flow.Flow;

/**
 * Named only by MainScreenController's legacy bottom navigation setup, through
 * TranslateScreenComponents.collectionsSync (set from the screen graph's dialog holder,
 * MainCollections): the collections sync whose state flow it collects.
 */
public class SyncStateHolder {
    public final Flow state;

    public SyncStateHolder(Flow state) {
        this.state = state;
    }
}
