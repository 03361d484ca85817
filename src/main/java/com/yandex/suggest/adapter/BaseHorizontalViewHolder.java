package com.yandex.suggest.adapter;

import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

import java.util.List;

/**
 * Base class for any suggest type view which represents horizontal
 * list of suggests
 *
 * The concrete implementation of class should follow next lifecycle:
 * 1. call {@link #createView(LayoutInflater, SuggestsAttrsProvider, ViewGroup, SuggestViewActionListener)}
 * 2. call {@link #bind(String, List, SuggestPosition)}
 */
public abstract class BaseHorizontalViewHolder<T extends BaseSuggest> extends BaseSuggestViewHolder<T> {

    /**
     * View type 2 marks horizontal holders; BaseSingleViewHolder returns 1, so the two kinds never
     * share a view type.
     */
    @Override
    public final int getViewType() {
        return 2;
    }

    public void setImageLoader(final SuggestImageLoader loader) {
    }

    /**
     * createView must run first, otherwise this throws IllegalStateException before the position
     * is stored.
     */
    public void bind(final String query, final List<T> suggests, final SuggestPosition position) {
        if (view == null) {
            throw new IllegalStateException("Not initialized yet!");
        }

        this.position = position;
    }
}
