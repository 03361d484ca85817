package com.yandex.suggest.analitics;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.mvp.SuggestState;

/**
 * Reported as SUGGEST_INSERT_SUGGEST when the rich view's user inserts a suggest.
 * GUESS: the event name, made like those of ActionSuggestEvent and DeleteSuggestEvent.
 */
public class InsertSuggestEvent extends BaseSuggestEvent {

    public InsertSuggestEvent(BaseSuggest suggest, SuggestPosition position,
                            String userQuery, SuggestState state) {
        super("SUGGEST_INSERT_SUGGEST", suggest, position, userQuery, state);
    }
}
