package com.yandex.suggest.model.fact;

import java.util.List;

/**
 * The points of a stock chart with its legends; the chart is scaled between minValue and maxValue.
 */
public class ChartData {
    public final List<Double> values;
    public final List<String> dateLegend;
    public final List<String> priceLegend;
    public final double minValue;
    public final double maxValue;

    public ChartData(List<Double> values, List<String> dateLegend, List<String> priceLegend,
                     double minValue, double maxValue) {
        this.values = values;
        this.dateLegend = dateLegend;
        this.priceLegend = priceLegend;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
