package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Shows the arrow for every insertable suggest.
 */
public class ArrowShowForInsertableStrategy implements InsertArrowShowStrategy {

    /** Shared instance, created on first use by the view. */
    public static ArrowShowForInsertableStrategy instance;

    @Override
    public boolean shouldShowArrow(String query, BaseSuggest suggest) {
        return suggest.insertable;
    }
}
