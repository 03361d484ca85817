package com.yandex.suggest.adapter;

/**
 * The view holder provider of a vertical that adds nothing of its own: the rich view combines it
 * with its built-in holder provider, which then makes every holder.
 */
public class SsdkCompatVerticalViewHolderWrapper implements SuggestViewHolderProvider {

    @Override
    public final BaseSuggestViewHolder createViewHolder(int viewType) {
        return null;
    }

    @Override
    public final int getViewType(int viewType) {
        return 0;
    }
}
