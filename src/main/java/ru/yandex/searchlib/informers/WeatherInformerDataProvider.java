/*
 * Supplies weather data for rendering, or null when none is available.
 */
package ru.yandex.searchlib.informers;

import android.support.annotation.Nullable;

interface WeatherInformerDataProvider {
    @Nullable
    WeatherInformerData getData();
}
