/*
 * Builds fixed preview informer data from application resources and adds whatever the configured
 * informers providers return. getInformers fills informersMap on its first call and returns that
 * same map on later calls, so the resources and providers are read once per instance. The traffic,
 * weather and currency previews report Long.MAX_VALUE as their TTL. All built-in previews share
 * one region with id 0 and the preview region title.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import androidx.collection.ArrayMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.main.BaseRatesInformerData;
import ru.yandex.searchlib.informers.main.BaseTrafficInformerData;
import ru.yandex.searchlib.informers.main.BaseWeatherInformerData;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;
import ru.yandex.searchlib.util.ResUrlHelper;
import ru.yandex.translate.R;

public class SplashInformersData {

    /**
     * Holds the application context, so this object does not keep the passed Context (for example
     * an Activity) alive.
     */
    public final Context context;
    public final RegionImpl region;
    /** The preview region, shown when no other region is known. */
    public final RegionImpl defaultRegion;
    /**
     * Null until the first getInformers call.
     */
    public ArrayMap<String, InformerData> informersMap;
    public final Collection<InformersProvider> providers;

    public SplashInformersData(final Context context, final Collection<InformersProvider> providers) {
        this.context = context.getApplicationContext();
        this.providers = providers;
        // Region id 0 with the preview title and null as the last argument; defaultRegion refers
        // to this same object.
        region = new RegionImpl(0, this.context.getString(R.string.searchlib_widget_preview_region_title), null);
        defaultRegion = region;
    }

    public Region getRegion() {
        return region;
    }

    public final Map<String, InformerData> getInformers() {
        if (informersMap == null) {
            // Capacity leaves room for the four built-in keys plus one entry per provider, though
            // a provider may add any number of entries.
            informersMap = new ArrayMap<>(providers.size() + 4);
            // The traffic preview has no min or max load and a TTL of Long.MAX_VALUE, so its TTL
            // never makes it expire.
            informersMap.put("traffic", new BaseTrafficInformerData(
                    context.getResources().getInteger(R.integer.searchlib_splashscreen_bar_preview_traffic_value),
                    context.getString(R.string.searchlib_splashscreen_bar_preview_traffic_color),
                    context.getString(R.string.searchlib_splashscreen_bar_preview_traffic_description),
                    null,
                    getRegion()) {
                @Override
                public long getTtl() {
                    return Long.MAX_VALUE;
                }

                @Override
                public Double getMinLoad() {
                    return null;
                }

                @Override
                public Double getMaxLoad() {
                    return null;
                }
            });

            // The same icon is used for both light and dark themes
            final Map<String, String> iconUrls = new HashMap<>(2);
            final String iconUrl = ResUrlHelper.createImageUrl(R.drawable.searchlib_splashscreen_bar_preview_weather_icon);
            iconUrls.put("light", iconUrl);
            iconUrls.put("dark", iconUrl);
            // The weather preview has no feels-like temperature and the same Long.MAX_VALUE TTL.
            informersMap.put("weather", new BaseWeatherInformerData(
                    context.getResources().getInteger(R.integer.searchlib_splashscreen_bar_preview_weather_temperature),
                    iconUrls,
                    context.getString(R.string.searchlib_splashscreen_bar_preview_weather_description),
                    null,
                    getRegion()) {
                @Override
                public long getTtl() {
                    return Long.MAX_VALUE;
                }

                @Override
                public Integer getFeelsLike() {
                    return null;
                }
            });

            // The two rate values come from string resources through Float.valueOf, which throws
            // NumberFormatException if a resource is not a number.
            informersMap.put("currency", new BaseRatesInformerData(
                    BaseRatesInformerData.CurrencyRateImpl.create(
                            context.getString(R.string.searchlib_splashscreen_bar_preview_rates_first_currency),
                            Float.valueOf(context.getString(R.string.searchlib_splashscreen_bar_preview_rates_first_value)),
                            context.getString(R.string.searchlib_splashscreen_bar_preview_rates_first_format),
                            context.getString(R.string.searchlib_splashscreen_bar_preview_rates_first_trend),
                            null),
                    BaseRatesInformerData.CurrencyRateImpl.create(
                            context.getString(R.string.searchlib_splashscreen_bar_preview_rates_second_currency),
                            Float.valueOf(context.getString(R.string.searchlib_splashscreen_bar_preview_rates_second_value)),
                            context.getString(R.string.searchlib_splashscreen_bar_preview_rates_second_format),
                            context.getString(R.string.searchlib_splashscreen_bar_preview_rates_second_trend),
                            null),
                    getRegion()) {
                @Override
                public long getTtl() {
                    return Long.MAX_VALUE;
                }
            });

            // getTrend returns null here, so "trend" maps to null unless a subclass overrides
            // getTrend or a provider supplies that key.
            informersMap.put("trend", getTrend());

            // Provider entries are added last, so any key they share with the built-in previews
            // replaces the preview value, and a later provider replaces an earlier one.
            for (final InformersProvider provider : providers) {
                informersMap.putAll(provider.getInformers());
            }
        }

        return informersMap;
    }

    public TrendData getTrend() {
        return null;
    }

    /**
     * Preview data for the given informers settings, from the informers providers the
     * application configured.
     */
    // GUESS: the settings only pick which informers the renderer shows; the data comes from all providers
    public SplashInformersData(final Context context, final InformersSettings informersSettings) {
        // Delegates to the main constructor with the providers from SearchLibInternalCommon.
        this(context, SearchLibInternalCommon.getInformersProviders());
    }
}
