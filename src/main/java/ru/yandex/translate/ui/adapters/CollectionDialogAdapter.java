/*
 * Lists collections in a dialog and tracks the items the user toggles in two position-keyed sets:
 * one for items that report a position, one for the rest. Each click flips the item's entry in the
 * matching set, tells the listener whether either set is non-empty, and redraws the row. Binding
 * reads the same sets and treats an entry in the special set as unchecked. The getters map set
 * keys back to items with getItem, so positions must still match the list.
 */
package ru.yandex.translate.ui.adapters;

import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import ru.yandex.translate.storage.db.models.CollectionDialogItem;
import ru.yandex.translate.ui.viewholder.CollectionDialogViewHolder;

public class CollectionDialogAdapter extends SectionClickableAdapter<CollectionDialogItem, CollectionDialogViewHolder> {

    private CollectionDialogAdapter$ICollectionDialogAdapterListener listener;
    /**
     * Keys are adapter positions. Entries are deleted rather than set to false, so size() counts
     * only toggled items.
     */
    private final SparseBooleanArray checkedItems;
    private final SparseBooleanArray specialCheckedItems;

    public CollectionDialogAdapter(CollectionDialogAdapter$ICollectionDialogAdapterListener listener) {
        super();

        this.listener = listener;
        checkedItems = new SparseBooleanArray();
        specialCheckedItems = new SparseBooleanArray();
    }

    /**
     * Rows are not redrawn and the listener is not told, so callers must refresh the view
     * themselves.
     */
    public void clearSelection() {
        checkedItems.clear();
        specialCheckedItems.clear();
    }

    @Override
    public void release() {
        super.release();
        clearSelection();
        this.listener = null;
    }

    @Override
    public long getItemId(int position) {
        CollectionDialogItem item = getItem(position);
        // Ids come from the collection id, falling back to the base id for empty positions.
        return item != null ? item.getCollectionId() : super.getItemId(position);
    }

    @Override
    public void onItemClick(int position) {
        CollectionDialogItem item = getItem(position);
        if(item == null) return;

        if (item.hasPosition()) {
            if (specialCheckedItems.get(position)) {
                specialCheckedItems.delete(position);
            } else {
                specialCheckedItems.put(position, true);
            }
        } else {
            if (checkedItems.get(position)) {
                checkedItems.delete(position);
            } else {
                checkedItems.put(position, true);
            }
        }

        if(listener != null) {
            // For example, tapping a plain item at position 4 stores 4 and reports true; tapping
            // it again deletes 4 and, with the special set empty, reports false.
            listener.onSelectionChanged(checkedItems.size() > 0 || specialCheckedItems.size() > 0);
        }
        notifyItemChanged(position);
    }

    public CollectionDialogItem[] getCheckedItems() {
        return collectItems(checkedItems);
    }

    public CollectionDialogItem[] getSpecialCheckedItems() {
        return collectItems(specialCheckedItems);
    }

    @Override
    public CollectionDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CollectionDialogViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(CollectionDialogViewHolder holder, int position) {
        CollectionDialogItem item = getItem(position);
        if(item == null) return;

        // items with a position are shown checked unless toggled
        boolean checked = item.hasPosition() ? !specialCheckedItems.get(position) : checkedItems.get(position);
        holder.bind(item, checked);
    }

    private CollectionDialogItem[] collectItems(SparseBooleanArray items) {
        int size = items.size();
        CollectionDialogItem[] result = new CollectionDialogItem[size];

        // SparseBooleanArray keeps keys ascending, so items come back in list order.
        for(int i=0; i<size; i++) {
            result[i] = getItem(items.keyAt(i));
        }

        return result;
    }

}
