package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Decides whether a suggest shows the arrow that inserts its text into the query field.
 */
public interface InsertArrowShowStrategy {

    boolean shouldShowArrow(String query, BaseSuggest suggest);
}
