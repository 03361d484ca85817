/*
 * Holds weather data for a region: an optional temperature, a map from theme name to icon, a
 * title, a URL and the region. A null icon map is replaced with an empty one, so icon lookups
 * return null instead of throwing.
 */
package ru.yandex.searchlib.informers.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

import ru.yandex.searchlib.informers.Regional;
import ru.yandex.searchlib.region.Region;

public abstract class BaseWeatherInformerData implements Regional, WeatherInformerData {

    @NonNull
    public final Map<String, String> icons;
    @Nullable
    public final String title;
    @Nullable
    public final String url;
    @Nullable
    public final Integer temperature;
    @NonNull
    public final Region region;

    public BaseWeatherInformerData(@Nullable final Integer temperature,
                                   @Nullable final Map<String, String> icons,
                                   @Nullable final String title,
                                   @Nullable final String url,
                                   @NonNull final Region region) {
        this.temperature = temperature;
        this.icons = icons == null ? Collections.emptyMap() : icons;
        this.title = title;
        this.url = url;
        this.region = region;
    }

    @Nullable
    @Override
    public final String getTitle() {
        return title;
    }

    @Nullable
    @Override
    public final String getDescription() {
        // The description is the title itself.
        return title;
    }

    @Nullable
    @Override
    public final String getIcon() {
        // The plain icon is the one stored under "light". If the map has no such key,
        // BarWeatherInformerViewRenderer.hasWeatherData reports no data even when other themes
        // have icons.
        return icons.get("light");
    }

    @Nullable
    @Override
    public final String getIconForTheme(@NonNull final String theme) {
        // Theme names are matched exactly as map keys, so an unknown theme gives null.
        return icons.get(theme);
    }

    @Nullable
    @Override
    public final Integer getTemperature() {
        return temperature;
    }

    @NonNull
    @Override
    public final Region getRegion() {
        return region;
    }
}
