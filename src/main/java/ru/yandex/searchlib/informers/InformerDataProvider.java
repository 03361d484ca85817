/*
 * Single source for traffic, weather and rates informer data, plus trend data and an update
 * trigger.
 */
package ru.yandex.searchlib.informers;

public interface InformerDataProvider
    extends
        TrafficInformerDataProvider,
        WeatherInformerDataProvider, RatesInformerDataProvider
{
    void update();

    TrendResponse getTrendResponse();
}
