package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.tscomp.CollectionsFeed;
import unnamed.tscomp.SyncStateHolder;

/**
 * The legacy main screen's collections, as its bottom navigation shows them (one per screen): the
 * screen graph's dialog holder, which the translate screen's components hold as their collections
 * repository and collections sync (the controller reads both from them; their constructor takes no
 * other input they could come from). GUESS: no collections source is bound in the tree, so the
 * collections stay an empty list and the sync state stays null (nothing synced).
 */
public final class MainCollections extends SyncStateHolder implements DialogHolder, CollectionsFeed {
    public final MutableStateFlow collections;

    public MainCollections() {
        this(StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList()));
    }

    private MainCollections(MutableStateFlow collections) {
        super(StateFlowKt.MutableStateFlow(null));
        this.collections = collections;
    }

    @Override
    public final Flow observeCollections() {
        return collections;
    }
}
