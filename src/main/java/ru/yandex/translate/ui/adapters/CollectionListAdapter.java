/*
 * Shows collections grouped into sections, using title rows (view type 1) and collection rows
 * (view type 2) supplied by the section base class. Each row's stable id is built from the
 * collection id together with its section id, so the same collection in two sections gets two
 * different ids. Taps and the subscribe button on collection rows go to the listener, and the
 * subscribe listener is set on holders only while they are attached. Rows in section 2 are bound
 * as forkable, and the showActions flag is passed to every collection row at bind time.
 */
package ru.yandex.translate.ui.adapters;

import android.view.ViewGroup;

import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.ui.viewholder.ClickableViewHolder;
import ru.yandex.translate.ui.viewholder.CollectionItemViewHolder;
import ru.yandex.translate.ui.viewholder.CollectionItemViewHolder.OnSubscribeListener;
import ru.yandex.translate.ui.viewholder.CollectionTitleViewHolder;

public class CollectionListAdapter extends SectionClickableAdapter<CollectionItem, ClickableViewHolder>
        implements CollectionItemViewHolder.OnSubscribeListener {

    private boolean showActions;

    private CollectionListAdapter$ICollectionListAdapterListener listener;

    public CollectionListAdapter(CollectionListAdapter$ICollectionListAdapterListener listener) {
        super();

        this.listener = listener;
    }

    @Override
    public void release() {
        super.release();
        this.listener = null;
    }

    @Override
    public long getItemId(int position) {
        SectionAdapter$AdapterItem item = getAdapterItem(position);
        CollectionItem collectionItem = getItem(position);
        if(collectionItem == null) {
            return super.getItemId(position);
        }

        // стабильно уникальный id: пара Кантора из модуля id и номера секции, знак берётся от id
        long idNumber = collectionItem.getId();
        long sectionId = item.getSectionId();
        // Example: id 3 in section 2 gives 0.5 * 5 * 6 = 15, plus 2 is 17, while id -3 gives -17.
        // Id 0 also ends up negative, since only ids above zero keep a positive sign.
        double idUnique = 0.5 * (Math.abs(idNumber) + sectionId) * (Math.abs(idNumber) + sectionId + 1);
        long result = (long) (idUnique + sectionId);

        if(idNumber > 0) {
            return result;
        } else {
            return -result;
        }
    }

    @Override
    public void onItemClick(int position) {
        CollectionItem item = getItem(position);
        if(listener != null && item != null) {
            listener.onItemClicked(item);
        }
    }

    @Override
    public void onSubscribeClick(int position) {
        CollectionItem item = getItem(position);
        if(listener != null && item != null) {
            // The subscribe button is reported through onItemLongClicked.
            listener.onItemLongClicked(item);
        }
    }

    public void setShowActions(boolean showActions) {
        // No redraw is requested, so rows already bound keep the old value until they are rebound.
        this.showActions = showActions;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        int type = holder.getItemViewType();
        SectionAdapter$AdapterItem section = getAdapterItem(position);

        // Skips positions without a section entry and holders whose type no longer matches the
        // entry, since the casts below would fail for them.
        if(section == null || type != section.getViewType()) {
            return;
        }

        switch (type) {
            case 1:
                ((CollectionTitleViewHolder) holder).bind(((SectionAdapter$TitleAdapterItem) section).getTitle());
                break;
            case 2:
                boolean isForkable = section.getSectionId() == 2;
                ((CollectionItemViewHolder) holder).bind(getItem(position), isForkable, showActions);
                break;
        }
    }

    //region Holder Ops

    @Override
    public void onViewAttachedToWindow(ClickableViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if(holder instanceof CollectionItemViewHolder) {
            ((CollectionItemViewHolder) holder).setOnSubscribeListener(this);
        }
    }

    @Override
    public void onViewDetachedFromWindow(ClickableViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if(holder instanceof CollectionItemViewHolder) {
            ((CollectionItemViewHolder) holder).setOnSubscribeListener(null);
        }
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                return CollectionTitleViewHolder.create(parent);
            case 2:
                return CollectionItemViewHolder.create(parent);
        }

        // Any view type other than 1 or 2 yields no holder.
        return null;
    }

    //endregion

}
