package com.yandex.suggest.model.fact;

import com.yandex.suggest.image.SuggestImageNetwork;

/**
 * Fact metadata of a stock: the price as big text, its change and, when the server sent points,
 * the chart.
 */
public class StocksSuggestMeta extends FactSuggestMeta {
    public final String bigText;
    public final StockDiff diff;
    public final ChartData chartData;

    public StocksSuggestMeta(String type, SuggestImageNetwork networkImage, String bigText,
                             StockDiff diff, ChartData chartData) {
        super(type, networkImage, null, null, null);
        this.bigText = bigText;
        this.diff = diff;
        this.chartData = chartData;
    }
}
