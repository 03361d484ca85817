package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped state of the collections screen: the opened collection and the item clicked in
 * it, kept so that a recreated view reopens them. Both are cleared when the list shows again.
 */
public final class CollectionsViewModel extends ViewModel {
    public CollectionEntity selected;
    public long clickedItemId;
}
