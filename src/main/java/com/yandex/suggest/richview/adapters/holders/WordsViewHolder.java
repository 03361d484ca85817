/*
 * Binds a row of word suggests by passing the whole list, the row's position and the holder's
 * action listener to the word view that the layout inflates. createView must run before bind,
 * because bind uses the view that createView keeps.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yandex.suggest.adapter.BaseHorizontalViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.view.WordSuggestsView;

import java.util.List;

import ru.yandex.translate.R;

/**
 * Holder of the word suggests (type 0): the words of one group laid out in lines by a
 * {@link WordSuggestsView}, each word reporting its own clicks.
 */
public class WordsViewHolder extends BaseHorizontalViewHolder<BaseSuggest> {

    public WordSuggestsView wordsView;

    @Override
    public final void createView(@NonNull LayoutInflater inflater, SuggestsAttrsProvider attrsProvider,
                                 ViewGroup parent, SuggestViewActionListener actionListener) {
        super.createView(inflater, attrsProvider, parent, actionListener);
        // The root of the inflated layout must be a WordSuggestsView; any other root makes this
        // cast throw ClassCastException.
        wordsView = (WordSuggestsView) view;
    }

    @Override
    public final void bind(String query, List<BaseSuggest> suggests, SuggestPosition position) {
        super.bind(query, suggests, position);
        wordsView.setSuggests(suggests, position, actionListener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.suggest_richview_words_item;
    }
}
