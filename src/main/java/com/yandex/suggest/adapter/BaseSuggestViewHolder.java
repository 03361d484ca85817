package com.yandex.suggest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 *
 * Base parent class for any suggest view type
 * The concrete implementation of class should follow next lifecycle:
 * 1. call {@link #createView(LayoutInflater, SuggestsAttrsProvider, ViewGroup, SuggestViewActionListener)}
 *
 * Configuration:
 *
 * It is possible to override {@link #getLayoutId()} and avoid inflating yourself
 */

public abstract class BaseSuggestViewHolder<T extends BaseSuggest> {

    /**
     * Starts as DEFAULT so reads before the first bind see a non-null position.
     */
    public SuggestPosition position = SuggestPosition.DEFAULT;

    public View view;
    public SuggestViewActionListener actionListener;
    public SuggestsAttrsProvider attrsProvider;

    public abstract int getViewType();

    @NonNull
    public final View getView() {
        final View view = this.view;
        if (view == null) {
            throw new IllegalStateException("Not initialized yet!");
        }
        return view;
    }

    /**
     * Must run before bind or getView. It stores the listener and attributes, then sets the root
     * view that those calls check for.
     */
    public void createView(@NonNull final LayoutInflater inflater,
                           final SuggestsAttrsProvider attrsProvider,
                           final ViewGroup parent,
                           final SuggestViewActionListener actionListener) {
        this.actionListener = actionListener;
        this.attrsProvider = attrsProvider;

        final View view;
        final int layoutId = getLayoutId();
        if (layoutId != -1) {
            // With attachToRoot false, the view gets the parent's layout params but is not added
            // to the parent; the caller attaches it.
            view = inflater.inflate(layoutId, parent, false);
            if (view == null) {
                throw new IllegalStateException("Holder RootView is not defined");
            }
        } else {
            // Implementation doesn't set up view by its own
            view = new View(parent.getContext());
            // A hidden placeholder, so getView still returns a non-null view when a holder has no
            // layout.
            view.setVisibility(View.GONE);
        }

        this.view = view;
    }

    /**
     * -1 means there is no layout to inflate
     */
    public int getLayoutId() {
        return -1;
    }

    public void onDetach() {
    }
}
