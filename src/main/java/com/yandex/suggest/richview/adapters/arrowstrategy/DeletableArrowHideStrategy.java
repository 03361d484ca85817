package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Arrow strategy flag 8 of the rich view: deletable suggests (history) show no insert arrow.
 */
public class DeletableArrowHideStrategy extends ArrowShowForInsertableStrategy {

    /** Shared instance, created on first use by the view. */
    public static DeletableArrowHideStrategy instance;

    @Override
    public final boolean shouldShowArrow(final String query, final BaseSuggest suggest) {
        return suggest.insertable && !suggest.deletable;
    }
}
