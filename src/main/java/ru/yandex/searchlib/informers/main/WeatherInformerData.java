/*
 * Accessors a weather renderer reads: a boxed temperature and feels-like value, which can be null,
 * texts, and an icon with per-theme variants.
 */
package ru.yandex.searchlib.informers.main;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.TtlProvider;

public interface WeatherInformerData extends InformerData, TtlProvider {
    Integer getTemperature();

    String getTitle();

    String getDescription();

    Integer getFeelsLike();

    String getIconForTheme(@NonNull String theme);

    String getIcon();
}
