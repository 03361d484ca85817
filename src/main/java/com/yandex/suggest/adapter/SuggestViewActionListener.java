package com.yandex.suggest.adapter;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * Hears what the user does with a shown suggest (click, insert, delete, ...).
 */
public interface SuggestViewActionListener {

    void onSuggestAction(BaseSuggest suggest, SuggestPosition position, int action);
}
