package com.yandex.suggest.decorator;

import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.mvp.SuggestState;

/**
 * The decorator used when no decorators are configured: every suggest is returned as it is.
 */
public class DumbSuggestDecorator implements SuggestDecorator {

    @Override
    public final void clear() {
    }

    @Override
    public final <T extends FullSuggest> T decorate(T suggest, SuggestState suggestState) {
        return suggest;
    }

    @Override
    public final <T extends FullSuggest> T decorateWithDefaultState(T suggest) {
        return suggest;
    }
}
