package com.yandex.suggest;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Counts suggest shows for one source: told of every container that is shown and of the suggest
 * the user selected, which ends the session.
 */
public interface ShowCounterManager {
    void onSuggestSelected(BaseSuggest suggest);

    void onContainerShown(SuggestsContainer suggestsContainer);
}
