/*
 * Dispatches a one-argument callback to the CollectionSelectionViewModel held as the receiver,
 * picking the action by caseId. Kind 26 takes a tapped folder entry and moves it between the
 * model's selectedIds and pendingIds sets, then refreshes the selection flag and the entry's row.
 * Kind 27 stores a TextValue2 in currentHistoryState and refreshes the collection flag. Both
 * return Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * EventRouter's kinds 26 and 27 (an R8 merge): the collection folder list's
 * references to CollectionSelectionViewModel.onListItemClicked and onTextEntered. Same
 * constructor as EventRouter; any other kind throws.
 */
public final class CollectionSelectionCallback extends FunctionReferenceImpl implements Function1 {
    public final byte caseId;

    public CollectionSelectionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p1) {
        switch (this.caseId) {
            case 26: {
                ParcelableEntry parcelableEntry = (ParcelableEntry) p1;
                CollectionSelectionViewModel collectionSelectionViewModel = (CollectionSelectionViewModel) this.receiver;
                boolean enabled = parcelableEntry.enabled;
                LinkedHashSet linkedHashSet = collectionSelectionViewModel.selectedIds;
                // A checked entry is being unchecked: either it undoes an earlier pending add, or
                // it is queued in pendingIds for removal.
                if (enabled) {
                    Object match = null;
                    Iterator iterator = linkedHashSet.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Entries match by startTime rather than by equality, so the instance
                        // actually stored in the set is removed. For example, with a stored entry
                        // of startTime 5, tapping a checked entry with startTime 5 removes the
                        // stored one and leaves pendingIds alone.
                        if (((ParcelableEntry) next).startTime == parcelableEntry.startTime) {
                            match = next;
                            break;
                        }
                    }
                    ParcelableEntry existing = (ParcelableEntry) match;
                    if (existing != null) {
                        linkedHashSet.remove(existing);
                    } else {
                        collectionSelectionViewModel.pendingIds.add(parcelableEntry);
                    }
                } else {
                    // An unchecked entry goes into selectedIds without looking in pendingIds.
                    linkedHashSet.add(parcelableEntry);
                }
                // Both flags are refreshed only after the sets have changed, so they see the new
                // membership.
                collectionSelectionViewModel.refreshSelectionFlag();
                collectionSelectionViewModel.updateItem(parcelableEntry);
                return Unit.INSTANCE;
            }
            case 27: {
                TextValue2 textValue = (TextValue2) p1;
                CollectionSelectionViewModel collectionSelectionViewModel = (CollectionSelectionViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = collectionSelectionViewModel.currentHistoryState;
                // getClass() throws NullPointerException if the flow field is null, before any
                // value is set.
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(textValue);
                collectionSelectionViewModel.refreshCollectionFlag();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CollectionSelectionCallback has no kind " + this.caseId);
        }
    }
}
