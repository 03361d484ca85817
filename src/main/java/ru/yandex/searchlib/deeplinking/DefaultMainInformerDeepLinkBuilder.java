package ru.yandex.searchlib.deeplinking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.informers.main.BaseTrafficInformerData;
import ru.yandex.searchlib.informers.main.BaseWeatherInformerData;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.informers.main.TrafficInformerData;
import ru.yandex.searchlib.informers.main.WeatherInformerData;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;

/**
 * Puts the informer's own page into its deep link, as the query parameters the notification
 * deep link handler reads ("trafficUrl"; "weatherUrl" and "regionId"). Without them the handler
 * opens its default page.
 */
public class DefaultMainInformerDeepLinkBuilder {

    public final void setupTraffic(@NonNull final ParametrizedDeepLinkBuilder deepLinkBuilder,
                                   @Nullable final TrafficInformerData data) {
        final String url = data instanceof BaseTrafficInformerData ? ((BaseTrafficInformerData) data).url : null;
        if (url != null) {
            deepLinkBuilder.appendParam("trafficUrl", url);
        }
    }

    public final void setupWeather(@NonNull final ParametrizedDeepLinkBuilder deepLinkBuilder,
                                   @Nullable final WeatherInformerData data) {
        if (!(data instanceof BaseWeatherInformerData)) {
            return;
        }
        final BaseWeatherInformerData weather = (BaseWeatherInformerData) data;
        if (weather.url != null) {
            deepLinkBuilder.appendParam("weatherUrl", weather.url);
        }
        final Region region = weather.region;
        if (region instanceof RegionImpl) {
            deepLinkBuilder.appendParam("regionId", String.valueOf(((RegionImpl) region).id));
        }
    }

    /**
     * Rates data carries no page of its own, so the link keeps only its element ("rates_usd",
     * "rates_eur") and the handler opens its default rates page.
     */
    public final void setupRates(@NonNull final ParametrizedDeepLinkBuilder deepLinkBuilder,
                                 @Nullable final RatesInformerData data,
                                 @NonNull final String element) {
    }
}
