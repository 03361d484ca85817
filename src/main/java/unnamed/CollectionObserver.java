/*
 * Observer that pushes notification data into a CollectionListViewModel's state flows. Under kind
 * 0, a labelled cursor result is read row by row through a RowCollector into a list, published as
 * an immutable list, and followed by a LoadingFlagEmitter coroutine on the view model's scope.
 * Sync failed, requested and completed events instead start a new collection request. Under kind
 * 1, a holder of entities is cached by id and mapped into summaries for the recent flow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Behaviour depends on kind. Kinds 0 and 1 update a CollectionListViewModel, and any other kind
 * does nothing (the collection screen's observer is CollectionHostObserver). owner must be a CollectionListViewModel.
 */
public final class CollectionObserver implements Observer {
    /**
     * Fixed at construction, so a given instance always runs the same branch of update.
     */
    public final byte kind;
    /**
     * Cast to CollectionListViewModel on each notification under kinds 0 and 1. Any other owner
     * type fails there with ClassCastException.
     */
    public final ObserverOwner owner;

    public CollectionObserver(ObserverOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void update(Observable observable, Object value) {
        switch (this.kind) {
            case 0: {
                CollectionListViewModel viewModel = (CollectionListViewModel) this.owner;
                CoroutineDispatcher navigator = viewModel.navigator;
                if (value instanceof CollectionListResult) {
                    CollectionListResult labeled = (CollectionListResult) value;
                    // A collection result with any other label is ignored.
                    if ("collectionListModelCollectionRequest".equals(labeled.label)) {
                        CollectionRowCursor cursor = labeled.value;
                        // Rows collect here first, and the flow is set only after the whole cursor
                        // has been read. The flow therefore receives the full list in a single
                        // update.
                        ArrayList accumulator = new ArrayList();
                        try {
                            RowCollector collector = new RowCollector(viewModel, accumulator);
                            // When moveToFirst returns false the cursor is empty, and an empty
                            // list is published.
                            if (cursor.moveToFirst()) {
                                do {
                                    collector.invoke((CollectionEntity) cursor.getCurrent());
                                } while (cursor.moveToNext());
                            }
                        } finally {
                            // The cursor is closed in finally, so it is released even when a row
                            // fails to convert. In that case the exception skips the flow update
                            // and the launch.
                            cursor.close();
                        }
                        MutableStateFlow own = viewModel.subscriptionsFlow;
                        ImmutableList collections = ExtensionsKt.toImmutableList(accumulator);
                        // getClass() works as a null check: a null flow throws
                        // NullPointerException here, before setValue is reached.
                        own.getClass();
                        own.setValue(collections);
                        // Launched only after the list is published, on the view model's scope
                        // with its navigator dispatcher. The trailing byte is 0 here and 2 in the
                        // subscription branch.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), navigator, CoroutineStart.DEFAULT, new LoadingFlagEmitter(viewModel, null, (byte) 0));
                    }
                } else if (!(value instanceof SyncFailedEvent) && !(value instanceof SyncRequestedEvent) && !(value instanceof SyncCompletedEvent)) {
                    if (value instanceof SubscriptionListResult) {
                        SubscriptionListResult request = (SubscriptionListResult) value;
                        // Subscription-labelled results fill popularFlow, not subscriptionsFlow.
                        // Here RowCollector is built with its two arguments in the reverse order.
                        if ("collectionListModelSubscriptionRequest".equals(request.label)) {
                            CollectionRowCursor cursor = request.value;
                            ArrayList accumulator = new ArrayList();
                            try {
                                RowCollector collector = new RowCollector(accumulator, viewModel);
                                if (cursor.moveToFirst()) {
                                    do {
                                        collector.invoke((CollectionEntity) cursor.getCurrent());
                                    } while (cursor.moveToNext());
                                }
                            } finally {
                                cursor.close();
                            }
                            MutableStateFlow popular = viewModel.popularFlow;
                            ImmutableList result = ExtensionsKt.toImmutableList(accumulator);
                            popular.getClass();
                            popular.setValue(result);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), navigator, CoroutineStart.DEFAULT, new LoadingFlagEmitter(viewModel, null, (byte) 2));
                        }
                    }
                } else {
                    // Reached for sync failed, requested and completed events; each of them starts a new
                    // collection request.
                    viewModel.requestCollections();
                }
                break;
            }
            case 1: {
                CollectionListViewModel viewModel = (CollectionListViewModel) this.owner;
                // Values that are not an ItemHolder are ignored.
                if (value instanceof ItemHolder) {
                    Iterable items = (Iterable) ((ItemHolder) value).items;
                    for (Object item : items) {
                        CollectionEntity entity = (CollectionEntity) item;
                        // Entities are keyed by id, so a later entity with the same id replaces
                        // the cached one.
                        viewModel.sectionsByKey.put(entity.id, entity);
                    }
                    MutableStateFlow own = viewModel.recentFlow;
                    // Presized to the item count when items is a Collection, otherwise to 10.
                    ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Object item : items) {
                        CollectionEntity entity = (CollectionEntity) item;
                        long id = entity.id;
                        viewModel.section.getClass();
                        // section is null-checked by getClass() before each mapping. The fifth
                        // argument is true only for positive ids; for example, id 0 or -1 gives
                        // false.
                        mapped.add(new CollectionSummary(id, entity.name, entity.color, entity.authorName, id > 0L, entity.subscribersCount, entity.count));
                    }
                    ImmutableList result = ExtensionsKt.toImmutableList(mapped);
                    own.getClass();
                    own.setValue(result);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
