/*
 * Arrow strategy that never shows the insert arrow, whatever the query or suggest. It is shared
 * through a lazily created single instance.
 */
package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

public class NoArrowShowStrategy implements InsertArrowShowStrategy {

    public static NoArrowShowStrategy instance;

    public static NoArrowShowStrategy getInstance() {
        // The instance is built on the first call and reused by every later call.
        if (instance == null) {
            instance = new NoArrowShowStrategy();
        }
        return instance;
    }

    private NoArrowShowStrategy() {
    }

    @Override
    public final boolean shouldShowArrow(final String query, final BaseSuggest baseSuggest) {
        return false;
    }
}
