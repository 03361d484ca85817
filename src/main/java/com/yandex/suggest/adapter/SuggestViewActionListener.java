package com.yandex.suggest.adapter;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * Hears what the user does with a shown suggest (click, insert, delete, ...).
 */
public interface SuggestViewActionListener {

    void onSuggestAction(BaseSuggest suggest, SuggestPosition position, int action);

    /**
     * The same action, from a view that knows only the suggest's place in its own list.
     */
    // GUESS: the plain number is taken as the position in the list; row and column stay unknown.
    default void onSuggestAction(BaseSuggest suggest, int position, int action) {
        onSuggestAction(suggest, new SuggestPosition(position, -1, -1), action);
    }
}
