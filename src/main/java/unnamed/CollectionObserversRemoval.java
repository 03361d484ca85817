package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when the collections list view model's callback flow closes: its two observers leave the
 * collections repository and the sync manager (case 7 of the first commit's MultiTask).
 */
public final class CollectionObserversRemoval implements Function0 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public CollectionObserversRemoval(Object firstArg, Object secondArg, Object thirdArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CollectionListViewModel collectionListViewModel = (CollectionListViewModel) this.firstArg;
        CollectionObserver itemsObserver = (CollectionObserver) this.secondArg;
        CollectionObserver selectionObserver = (CollectionObserver) this.thirdArg;
        ((ListController) collectionListViewModel.collectionsRepository).deleteObserver(itemsObserver);
        collectionListViewModel.analytics.deleteObserver(selectionObserver);
        return unit;
    }
}
