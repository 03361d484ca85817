/*
 * Serves fixed preview data for traffic, rates and weather taken from app resources, so informers
 * can be drawn without any network or cache. update does nothing and getTrendResponse returns
 * null, so only the three data getters carry content. Each getter returns a new anonymous object,
 * and its methods read the resource again on every call instead of keeping the value.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Map;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.util.ResUrlHelper;

public class SplashInformerDataProvider implements InformerDataProvider
{
    /**
     * getApplicationContext ties the stored reference, which the returned data objects also use,
     * to the application rather than to the component that was passed in.
     */
    final Context appContext;

    private final Map<String, InformerProvider> providers;

    public SplashInformerDataProvider(final Context context, final Map<String, InformerProvider> informerProviders)
    {
        appContext = context.getApplicationContext();
        providers = informerProviders;
    }

    @Override
    public TrendResponse getTrendResponse()
    {
        return null;
    }

    @Override
    public void update()
    {
    }

    @Override
    public RatesInformerData getRatesData()
    {
        // Mirrors RatesInformerDataImpl's two slots. The first four methods read the
        // first-currency strings, and getSuffix, getCurrency, getChange and getUnit read the
        // second-currency ones, with getSuffix giving the second trend.
        return new RatesInformerData()
        {
            @Override
            public String getName()
            {
                return appContext.getString(R.string.searchlib_splashscreen_bar_preview_rates_first_currency);
            }

            @Override
            public String getDirection()
            {
                return appContext.getString(R.string.searchlib_splashscreen_bar_preview_rates_first_trend);
            }

            @Override
            public float getValue()
            {
                // The string resource is parsed with Float.parseFloat on each call, so a value
                // that is not a valid float makes it throw NumberFormatException.
                return Float.parseFloat(appContext.getString(R.string.searchlib_splashscreen_bar_preview_rates_first_value));
            }

            @Override
            public String getLabel()
            {
                // RatesInformerViewRenderer passes this label to formatRate as its two-character
                // format.
                return appContext.getString(R.string.searchlib_splashscreen_bar_preview_rates_first_format);
            }

            @Override
            public String getSuffix()
            {
                return appContext.getString(R.string.searchlib_splashscreen_bar_preview_rates_second_trend);
            }

            @Override
            public String getCurrency()
            {
                return appContext.getString(R.string.searchlib_splashscreen_bar_preview_rates_second_currency);
            }

            @Override
            public float getChange() {
                return Float.parseFloat(appContext.getString(R.string.searchlib_splashscreen_bar_preview_rates_second_value));
            }

            @Override
            public String getUnit() {
                return appContext.getString(R.string.searchlib_splashscreen_bar_preview_rates_second_format);
            }
        };
    }

    @Override
    public TrafficInformerData getTrafficData()
    {
        return new TrafficInformerData()
        {
            @Override
            public int getValue()
            {
                // TrafficInformerViewRenderer.hasData accepts this only if it is at least 0 and
                // the color is neither empty nor "unknown".
                return appContext.getResources()
                        .getInteger(R.integer.searchlib_splashscreen_bar_preview_traffic_value);
            }

            @Override
            public String getColor()
            {
                return appContext.getString(R.string.searchlib_splashscreen_bar_preview_traffic_color);
            }

            @Override
            public String getDescription()
            {
                return appContext.getString(R.string.searchlib_splashscreen_bar_preview_traffic_description);
            }
        };
    }

    @Override
    public WeatherInformerData getData()
    {
        return new WeatherInformerData()
        {
            @Override
            public int getTemperature()
            {
                return appContext.getResources()
                        .getInteger(R.integer.searchlib_splashscreen_bar_preview_weather_temperature);
            }

            @Override
            public String getIconUri() {
                // The icon is given as a URI string to a bundled drawable, built by ResUrlHelper.
                return ResUrlHelper.getResourceUri(R.drawable.searchlib_splashscreen_bar_preview_weather_icon).toString();
            }

            @Override
            public String getDescription() {
                return appContext.getString(R.string.searchlib_splashscreen_bar_preview_weather_description);
            }
        };
    }
}
