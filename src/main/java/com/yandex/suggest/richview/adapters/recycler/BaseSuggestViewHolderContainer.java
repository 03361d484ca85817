/*
 * Adapts a suggest view holder to RecyclerView, using its view as the item view and keeping it
 * cast to the subclass type; subclasses report a container type, bind items, and return the text
 * the sources decoration uses as a colour key.
 */
package com.yandex.suggest.richview.adapters.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;

public abstract class BaseSuggestViewHolderContainer<T extends BaseSuggestViewHolder> extends RecyclerView.ViewHolder {
    public final T holder;
    public SuggestImageLoader imageLoader;

    public BaseSuggestViewHolderContainer(BaseSuggestViewHolder holder, SuggestImageLoader imageLoader) {
        super(holder.getView());
        @SuppressWarnings("unchecked")
        T cast = (T) holder;
        this.holder = cast;
        this.imageLoader = imageLoader;
    }

    /**
     * No-op by default; the adapter calls it from onViewRecycled.
     */
    public void onRecycle() {

    }

    public abstract int getViewType();

    public abstract void bind(AdapterItem item, String query, SuggestPosition position);

    public abstract String getText();
}
