/*
 * Shows the records of one collection and keeps track of which rows the user has checked. View
 * holders report check changes through onStateChanged, which adds or removes the record in a map
 * keyed by record id and then redraws that row. onBindViewHolder reads the same map when a row is
 * drawn. The state listener is set on a holder only while it is attached to the window. Plain row
 * taps go to the external listener, and getRecords returns a snapshot of the checked records.
 */
package ru.yandex.translate.ui.adapters;

import android.support.v4.util.LongSparseArray;
import android.view.ViewGroup;

import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.ui.viewholder.CollectionRecordViewHolder;
import ru.yandex.translate.ui.viewholder.CollectionRecordViewHolder.OnStateChangeListener;

public class CollectionDetailAdapter extends SectionClickableAdapter<CollectionRecord, CollectionRecordViewHolder>
        implements CollectionRecordViewHolder.OnStateChangeListener
{

    private final boolean selectable;
    /**
     * Keyed by record id, so checking the same record twice keeps one entry, and the selection
     * survives the record moving to another position.
     */
    private final LongSparseArray<CollectionRecord> checkedRecords;
    private CollectionDetailAdapter$ICollectionDetailAdapterListener listener;

    public CollectionDetailAdapter(boolean selectable, CollectionDetailAdapter$ICollectionDetailAdapterListener listener) {
        this.selectable = selectable;
        this.listener = listener;
        checkedRecords = new LongSparseArray<>();
    }

    @Override
    public void release() {
        super.release();
        // After release, taps are dropped because onItemClick checks for a null listener.
        listener = null;
        checkedRecords.clear();
    }

    @Override
    public long getItemId(int position) {
        CollectionRecord record = getItem(position);
        // Stable ids come from the record id; positions with no record fall back to the base
        // adapter's id.
        return record != null ? record.getId() : super.getItemId(position);
    }

    @Override
    public void onItemClick(int position) {
        CollectionRecord record = getItem(position);
        if(listener != null && record != null) {
            listener.onRecordClicked(record);
        }
    }

    @Override
    public void onStateChanged(int position, boolean checked) {
        CollectionRecord record = getItem(position);
        if(record == null) return;

        long id = record.getId();
        if(checked) {
            checkedRecords.put(id, record);
        } else {
            checkedRecords.delete(id);
        }

        // Redraws the row so its bound state matches the map.
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(CollectionRecordViewHolder holder, int position) {
        CollectionRecord record = getItem(position);
        if(record == null) return;

        holder.bind(record, checkedRecords.get(record.getId()) == null);
    }

    @Override
    public void onViewAttachedToWindow(CollectionRecordViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.setOnStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(CollectionRecordViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the listener stops an off-screen holder from calling back into this adapter.
        holder.setOnStateChangeListener(null);
    }

    public CollectionRecord[] getRecords() {
        int size = checkedRecords.size();
        CollectionRecord[] result = new CollectionRecord[size];

        // LongSparseArray keeps keys in ascending order, so records come out sorted by id; an
        // empty selection gives an empty array.
        for(int i=0; i<size; i++) {
            result[i] = checkedRecords.valueAt(i);
        }

        return result;
    }

    @Override
    public CollectionRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The selectable flag fixed at construction is passed to every holder created.
        return CollectionRecordViewHolder.create(selectable, parent);
    }

}
