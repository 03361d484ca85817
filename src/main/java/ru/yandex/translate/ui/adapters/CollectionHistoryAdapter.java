/*
 * Reuses the record list for history with non-selectable holders, but takes check state from each
 * record's own collection id instead of the inherited map.
 */
package ru.yandex.translate.ui.adapters;

import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.ui.viewholder.CollectionRecordViewHolder;

public class CollectionHistoryAdapter extends CollectionDetailAdapter {

    private CollectionHistoryAdapter$ICollectionHistoryAdapterListener historyListener;

    public CollectionHistoryAdapter(CollectionDetailAdapter$ICollectionDetailAdapterListener listener, CollectionHistoryAdapter$ICollectionHistoryAdapterListener historyListener) {
        super(false, listener);
        this.historyListener = historyListener;
    }

    @Override
    public void onStateChanged(int position, boolean checked) {
        // Check changes are only forwarded and never stored in the parent's map. As a result,
        // getRecords stays empty and the row is not redrawn here.
        if(historyListener == null) return;
        CollectionRecord record = getItem(position);
        if(record == null) return;

        if(checked) {
            historyListener.onRecordChecked(record);
        } else {
            historyListener.onRecordUnchecked(record);
        }
    }

    @Override
    public void onBindViewHolder(CollectionRecordViewHolder holder, int position) {
        CollectionRecord record = getItem(position);
        if(record == null) return;

        // A collection id of 0 or below counts as not in a collection.
        boolean inCollection = record.getCollectionId() > 0;
        holder.bind(record, inCollection);
    }

}
