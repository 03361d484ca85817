/*
 * Registers itself as click listener on holders of view type 2 while they are attached to the
 * window and clears the listener on detach, so detached holders keep no reference to the adapter.
 */
package ru.yandex.translate.ui.adapters;

import android.support.v7.widget.RecyclerView;

import ru.yandex.translate.ui.viewholder.ClickableViewHolder;
import ru.yandex.translate.ui.viewholder.ClickableViewHolder.OnItemClickListener;

public abstract class SectionClickableAdapter<V1, V2 extends ClickableViewHolder> extends SectionAdapter<V1, V2> implements ClickableViewHolder.OnItemClickListener {

    @Override
    public void onViewAttachedToWindow(V2 holder) {
        attachClickListener((V2) holder);
    }

    @Override
    public void onViewDetachedFromWindow(V2 holder) {
        detachClickListener((V2) holder);
    }

    public void attachClickListener(V2 holder) {
        if (holder.getItemViewType() == 2) {
            holder.setOnItemClickListener(this);
        }
    }

    /**
     * Cleared for every holder, including those that never had it set.
     */
    public void detachClickListener(V2 holder) {
        holder.setOnItemClickListener(null);
    }
}
