package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Ties the shared collections state to one collection view model. kind tells the binding apart;
 * CollectionViewModel uses 3.
 */
public final class CollectionsStoreBinding {
    public final MutableStateFlow source;
    public final CollectionViewModel owner;
    public final byte kind;

    public CollectionsStoreBinding(MutableStateFlow source, CollectionViewModel owner, byte kind) {
        this.source = source;
        this.owner = owner;
        this.kind = kind;
    }
}
