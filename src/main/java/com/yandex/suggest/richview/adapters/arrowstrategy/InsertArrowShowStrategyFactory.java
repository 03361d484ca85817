/*
 * Reduces any number of arrow-show strategies to a single strategy object.
 */
package com.yandex.suggest.richview.adapters.arrowstrategy;

import java.util.ArrayList;

public class InsertArrowShowStrategyFactory {

    /**
     * Объединяет стратегии. Если передано несколько стратегий, используется MultiplyArrowShowStrategy.
     * Если ни одной стратегии нет, используется NoArrowShowStrategy.
     * @param strategies используемые стратегии
     * @return итоговая стратегия
     */
    public InsertArrowShowStrategy combine(InsertArrowShowStrategy... strategies) {
        InsertArrowShowStrategy strategy = null;
        ArrayList<InsertArrowShowStrategy> list = null;
        // A null array, or one holding only nulls, leaves strategy null and ends with
        // NoArrowShowStrategy.
        if (strategies != null) {
            for (InsertArrowShowStrategy s : strategies) {
                if (s != null) {
                    if (strategy == null) {
                        strategy = s;
                    } else {
                        // The list is made only on the second non-null strategy, so a single
                        // strategy is returned as is. Example: (null, a, b) gives the list [a, b]
                        // wrapped in MultiplyArrowShowStrategy, while (null, a) returns a itself.
                        if (list == null) {
                            list = new ArrayList<>(strategies.length);
                            list.add(strategy);
                        }
                        list.add(s);
                    }
                }
            }
        }

        if (strategy == null) {
            strategy = NoArrowShowStrategy.getInstance();
        } else if (list != null) {
            strategy = MultiplyArrowShowStrategy.of(list);
        }
        return strategy;
    }
}
