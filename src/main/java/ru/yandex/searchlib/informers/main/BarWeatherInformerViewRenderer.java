/*
 * Renders the weather informer in the bar. After the parent fills the views, it sets the icon's
 * content description when usable weather data exists, and attaches one weather deep-link
 * PendingIntent to both the weather container and its right divider. hasWeatherData is the shared
 * test for usable data, used both for the description and by hasData; because it is static, it
 * needs no renderer instance.
 */
package ru.yandex.searchlib.informers.main;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.translate.R;

public class BarWeatherInformerViewRenderer extends WeatherInformerViewRenderer {

    @NonNull
    public final NotificationConfig config;
    @NonNull
    public final NotificationDeepLinkBuilder deepLinkBuilder;

    public BarWeatherInformerViewRenderer(@NonNull final Context context,
                                          @NonNull final NotificationConfig config,
                                          @Nullable final WeatherInformerData data,
                                          @NonNull final NotificationDeepLinkBuilder deepLinkBuilder) {
        super(context, data);
        this.config = config;
        this.deepLinkBuilder = deepLinkBuilder;
    }

    /**
     * Data counts as usable only when an icon is present and the temperature is neither null nor
     * -274. Example: icon present with temperature 0 gives true; icon present with temperature
     * null gives false; no icon gives false whatever the temperature.
     */
    public static boolean hasWeatherData(@Nullable final WeatherInformerData data) {
        if (data == null || data.getIcon() == null) {
            return false;
        }
        final Integer temperature = data.getTemperature();
        // -274 lies below absolute zero and marks a missing temperature
        return temperature != null && temperature != -274;
    }

    @CallSuper
    @Override
    public final void updateViews(@NonNull final Context context,
                                  @NonNull final RemoteViews views,
                                  final boolean isMonochrome) {
        // The parent fills the views first; everything below adds to them.
        super.updateViews(context, views, isMonochrome);

        // This guard leaves the description unset when data is null, so data.getDescription() is
        // never reached on a null reference.
        if (hasWeatherData(data)) {
            views.setContentDescription(R.id.yandex_bar_weather_icon, data.getDescription());
        }

        // Built once and shared, so the container and the divider open the same link.
        final PendingIntent pendingIntent = buildPendingIntent(context);

        views.setOnClickPendingIntent(R.id.searchlib_yandex_bar_informer_weather_container,
                pendingIntent);
        views.setOnClickPendingIntent(R.id.yandex_bar_weather_right_divider,
                pendingIntent);
    }

    @Override
    public final boolean hasData() {
        // Throws NullPointerException when config is null, whatever the data.
        Objects.requireNonNull(config);
        return hasWeatherData(data);
    }

    /**
     * Each call makes a fresh element builder, which setupWeather fills from the current data
     * (possibly null), and returns its intent with request code 0.
     */
    public final PendingIntent buildPendingIntent(@NonNull final Context context) {
        final DefaultMainInformerDeepLinkBuilder urlBuilder = new DefaultMainInformerDeepLinkBuilder();
        final NotificationDeepLinkBuilder informersWeather = deepLinkBuilder.forElement("weather");
        urlBuilder.setupWeather(informersWeather, data);

        return informersWeather.getPendingIntent(context, 0);
    }

    /** What a tap on the bar's left click area opens when the weather is shown there. */
    public final PendingIntent getWeatherClickIntent(@NonNull final Context context) {
        return buildPendingIntent(context);
    }
}
