/*
 * Shows the arrow only for insertable suggests, and only when the typed query is not blank as
 * judged by SuggestHelper.isBlank.
 */
package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.SuggestHelper;

public class ZeroArrowHideStrategy extends ArrowShowForInsertableStrategy {

    public static ZeroArrowHideStrategy instance;


    @Override
    public final boolean shouldShowArrow(final String query, final BaseSuggest baseSuggest) {
        return baseSuggest.insertable && !SuggestHelper.isBlank(query);
    }
}
