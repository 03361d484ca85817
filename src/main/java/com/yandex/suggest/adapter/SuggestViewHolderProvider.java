package com.yandex.suggest.adapter;

/**
 * Makes the view holders of the suggest list. A provider answers null or 0 for the types it
 * doesn't handle.
 */
public interface SuggestViewHolderProvider {

    BaseSuggestViewHolder createViewHolder(int viewType);

    int getViewType(int viewType);
}
