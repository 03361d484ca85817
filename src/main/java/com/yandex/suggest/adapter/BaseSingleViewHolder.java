package com.yandex.suggest.adapter;

import android.view.View;

import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * Base class for any suggest type view which represents single suggest in view
 *
 * The concrete implementation of class should follow next lifecycle:
 * 1. call {@link #createView(LayoutInflater, SuggestsAttrsProvider, ViewGroup, SuggestViewActionListener)}
 * 2. call {@link #bind(String, BaseSuggest, SuggestPosition)}
 */
public abstract class BaseSingleViewHolder<T extends BaseSuggest> extends BaseSuggestViewHolder<T> {
    public T suggest;

    public SuggestHighlighter highlighter;
    public boolean clickable = true;
    public boolean iconsEnabled = true;

    @Override
    public final int getViewType() {
        // Fixed at 1 so single-suggest holders stay apart from horizontal ones, which return 2.
        return 1;
    }

    public void onHide() {
    }

    public void onRecycle() {
    }

    public void setImageLoader(final SuggestImageLoader loader) {
    }

    public void setImage(final SuggestImage image) {
    }

    /**
     * createView must run first. The position and suggest stored here are what reportAction later
     * sends to the listener.
     */
    public void bind(final String query, final T suggest, final SuggestPosition position) {
        final View view = this.view;
        if (view == null) {
            throw new IllegalStateException("Not initialized yet");
        }

        this.position = position;
        this.suggest = suggest;

        // GUESS: a click reports action 3, the click the rich view's listener handles.
        view.setOnClickListener(v -> actionListener.onSuggestAction(this.suggest, this.position, 3));
    }

    /**
     * Action 0 reports nothing, action 1 is reported as event 1, any other as event 2
     */
    public final void reportAction(final int position, final int action) {
        if (0 == action) {
            return;
        }
        // For example, action 1 gives event 1 and action 3 gives event 2. Action 0 has already
        // returned above.
        final int eventType = (1 == action) ? 1 : 2;
        final SuggestPosition current = this.position;
        // Keeps the group and sub-position from the last bind and swaps in the given position.
        // Needs bind to have run: before it, suggest is null and the position is
        // SuggestPosition.DEFAULT.
        actionListener.onSuggestAction(suggest, new SuggestPosition(position, current.row, current.column), eventType);
    }
}
