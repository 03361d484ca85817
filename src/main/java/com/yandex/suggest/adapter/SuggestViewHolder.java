/*
 * Declares a view holder for one suggest type T, with a creation call, a bind call taking the
 * query, suggest and position, and state queries.
 */
package com.yandex.suggest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.suggest.SuggestResponse;

public interface SuggestViewHolder<T extends com.yandex.suggest.model.BaseSuggest> {
    void createView(LayoutInflater inflater, ViewGroup parent, SuggestViewListener viewListener);

    void bindSuggest(String query, T suggest, int position);

    boolean isEnabled();

    boolean isSelectable();

    View getView();
}
