/*
 * Arrow strategy that shows the arrow only when the inherited insertable check and every wrapped
 * strategy agree.
 */
package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

import java.util.Collection;

public class MultiplyArrowShowStrategy extends ArrowShowForInsertableStrategy {

    private final Collection<InsertArrowShowStrategy> strategies;

    protected MultiplyArrowShowStrategy(Collection<InsertArrowShowStrategy> strategies) {
        this.strategies = strategies;
    }

    public static MultiplyArrowShowStrategy of(Collection<InsertArrowShowStrategy> strategies) {
        return new MultiplyArrowShowStrategy(strategies);
    }

    @Override
    public boolean shouldShowArrow(String userText, BaseSuggest suggest) {
        // The base check runs first and short-circuits, so wrapped strategies are asked only about
        // suggests it accepts; an empty collection leaves just that base check.
        if (!super.shouldShowArrow(userText, suggest)) {
            return false;
        }
        for (InsertArrowShowStrategy strategy : strategies) {
            if (!strategy.shouldShowArrow(userText, suggest)) {
                return false;
            }
        }
        return true;
    }
}
