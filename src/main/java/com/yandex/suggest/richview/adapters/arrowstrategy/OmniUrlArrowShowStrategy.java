/*
 * Shows the insert arrow for any insertable suggest, and also for every OmniUrlSuggest whether it
 * is insertable or not. The query is ignored.
 */
package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.omniurl.OmniUrlSuggest;

public class OmniUrlArrowShowStrategy extends ArrowShowForInsertableStrategy {

    @Override
    public final boolean shouldShowArrow(final String query, final BaseSuggest baseSuggest) {
        return baseSuggest.insertable ||
                baseSuggest instanceof OmniUrlSuggest;
    }
}
