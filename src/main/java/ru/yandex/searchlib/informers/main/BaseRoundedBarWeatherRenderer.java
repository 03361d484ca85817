/*
 * Rounded-style variant of the themed bar weather renderer. It changes how temperatures are
 * printed and fixes the default theme to "dark", replacing the parent's theme-based choice.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.translate.R;

public abstract class BaseRoundedBarWeatherRenderer extends BarWeatherInformerViewRendererFactory.Renderer {

    public BaseRoundedBarWeatherRenderer(@NonNull final Context context,
                                         @NonNull final NotificationConfig config,
                                         @Nullable final WeatherInformerData data,
                                         @NonNull final NotificationDeepLinkBuilder deepLinkBuilder,
                                         @NonNull final String theme) {
        super(context, config, data, deepLinkBuilder, theme);
    }

    @NonNull
    @Override
    public final String formatTemperature(@NonNull final Context context,
                                          @Nullable final Integer temperature) {
        // A missing temperature is shown as a dash instead of a number.
        if (temperature == null) {
            return "—";
        }
        // Negative values go through a dedicated minus string with the absolute value, so -5 is
        // passed to the mask as 5; zero and positive values use the parent's formatting.
        if (temperature < 0) {
            return context.getString(R.string.searchlib_weather_temperature_minus_mask,
                    Math.abs(temperature));
        } else {
            return super.formatTemperature(context, temperature);
        }
    }

    @NonNull
    @Override
    public final String getDefaultTheme() {
        // Always "dark", whatever theme the renderer was given.
        return "dark";
    }
}
