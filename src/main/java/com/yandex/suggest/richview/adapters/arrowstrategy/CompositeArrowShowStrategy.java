/*
 * Combines several arrow strategies with a logical AND. The insert arrow is shown only when every
 * held strategy agrees, and the strategies are asked in the collection's iteration order.
 */
package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

import java.util.Collection;

public class CompositeArrowShowStrategy implements InsertArrowShowStrategy {

    public final Collection<InsertArrowShowStrategy> strategies;

    public CompositeArrowShowStrategy(final Collection<InsertArrowShowStrategy> strategies) {
        this.strategies = strategies;
    }

    @Override
    public final boolean shouldShowArrow(final String query, final BaseSuggest baseSuggest) {
        for (final InsertArrowShowStrategy strategy : strategies) {
            // Returns false at the first strategy that refuses, so later strategies are not asked.
            // An empty collection yields true.
            if (!strategy.shouldShowArrow(query, baseSuggest)) {
                return false;
            }
        }
        return true;
    }
}
