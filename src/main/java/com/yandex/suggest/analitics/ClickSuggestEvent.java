package com.yandex.suggest.analitics;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.mvp.SuggestState;

/**
 * Reported as SUGGEST_CLICK_SUGGEST when the rich view's user clicks a suggest.
 * GUESS: the event name, made like those of ActionSuggestEvent and DeleteSuggestEvent.
 */
public class ClickSuggestEvent extends BaseSuggestEvent {

    public ClickSuggestEvent(BaseSuggest suggest, SuggestPosition position,
                            String userQuery, SuggestState state) {
        super("SUGGEST_CLICK_SUGGEST", suggest, position, userQuery, state);
    }
}
