/*
 * Binds a row that shows several suggests side by side by passing the whole suggest list to the
 * horizontal holder, which receives the image loader at construction. The first suggest's source
 * type is kept as the row's text so SourcesItemDecoration can tint the row by source.
 */
package com.yandex.suggest.richview.adapters.recycler;

import com.yandex.suggest.adapter.BaseHorizontalViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.adapteritems.HorizontalAdapterItem;

class HorizontalViewHolderContainer<T extends BaseSuggest> extends BaseSuggestViewHolderContainer<BaseHorizontalViewHolder<T>> {
    public String firstText;

    public HorizontalViewHolderContainer(BaseHorizontalViewHolder<T> holder, SuggestViewActionListener actionListener,
                                  SuggestsAttrsProvider attrsProvider, SuggestImageLoader imageLoader) {
        super(holder, imageLoader);
        holder.setImageLoader(imageLoader);
    }

    @Override
    public final void onRecycle() {
        // Forwarded so the holder can react to detachment when RecyclerView recycles the row.
        holder.onDetach();
    }

    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final void bind(AdapterItem item, String query, SuggestPosition position) {
        final HorizontalAdapterItem horizontalAdapterItem = (HorizontalAdapterItem) item;
        holder.bind(query, horizontalAdapterItem.suggests, position);

        // Assumes the list holds at least one suggest; an empty list throws
        // IndexOutOfBoundsException.
        firstText = ((BaseSuggest) horizontalAdapterItem.suggests.get(0)).sourceType;
    }

    @Override
    public final String getText() {
        return firstText;
    }
}
