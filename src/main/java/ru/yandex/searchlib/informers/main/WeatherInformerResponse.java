/*
 * Holds one weather answer and, at construction, derives a light-theme icon URL from the icon
 * name. It counts as valid only when the temperature value is not empty and that URL could be
 * built. It reports the informer type "weather".
 */
package ru.yandex.searchlib.informers.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Ответ с данными для простого информера Погода
 */

public class WeatherInformerResponse extends MainInformerResponse {

    /**
     * Must be non-null, because isValid reads its value without a null check.
     */
    public final Temperature temperature;
    public final String icon;
    @Nullable
    public final String title;
    @Nullable
    public final String description;
    @Nullable
    public final String iconUrl;
    @Nullable
    public final Integer feelsLike;

    public WeatherInformerResponse(Temperature temperature,
                                   String icon,
                                   @Nullable String title,
                                   @Nullable String description,
                                   @Nullable Integer feelsLike,
                                   long loadTime,
                                   long ttl) {
        super(loadTime, ttl);
        this.temperature = temperature;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.feelsLike = feelsLike;
        // Always built for "light"; other themes must be resolved separately, for example through
        // WeatherIconMapper.resolveIconUrl. A null or empty icon leaves this null, which makes
        // isValid false.
        this.iconUrl = WeatherIconMapper.buildIconUrl(icon, "light");
    }

    @Override
    public final boolean isValid() {
        return !"".equals(temperature.value) && iconUrl != null;
    }

    @Override
    public final long getExpireTime() {
        // Returns the expireTime field inherited from MainInformerResponse.
        return expireTime;
    }

    @NonNull
    @Override
    public final String getInformerType() {
        return "weather";
    }
}
