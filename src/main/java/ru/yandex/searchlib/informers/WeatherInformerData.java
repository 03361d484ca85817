/*
 * Weather values a renderer reads: temperature, icon URI and description.
 */
package ru.yandex.searchlib.informers;

public interface WeatherInformerData {
    int getTemperature();

    String getIconUri();

    String getDescription();
}
