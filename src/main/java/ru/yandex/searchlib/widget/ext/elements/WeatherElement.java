/*
 * Weather informer element, built the same way as the traffic one: the base class renders the
 * WeatherInformerData with the renderer from createRenderer, which delegates to createViewRenderer
 * with the context. A click opens a "weather" deep link, which is passed with the data to
 * DefaultMainInformerDeepLinkBuilder.setupWeather. The create factory returns the rounded-corners
 * subclass when asked.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.app.PendingIntent;
import android.content.Context;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.WeatherInformerData;
import ru.yandex.searchlib.informers.main.WeatherInformerViewRenderer;
import ru.yandex.translate.R;

/**
 * Extends the raw base type, so overridden methods receive plain InformerData and cast it to the
 * weather type.
 */
public class WeatherElement extends BaseInformerWidgetElement {

    public static WeatherElement create(final WeatherInformerData data, final boolean rounded) {
        if (rounded) {
            return new WeatherElementRoundedCornersDesign(data);
        }
        return new WeatherElement(data);
    }

    public WeatherElement(final WeatherInformerData data) {
        super(data);
    }

    @Override
    public final String getId() {
        return "Weather";
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.searchlib_widget_preview_element_weather_background;
    }

    @Override
    public final int getIcon() {
        return R.drawable.searchlib_splashscreen_weather_sunny_icon;
    }

    @Override
    public InformerViewRenderer createRenderer(Context c, InformerData data) {
        // The constructor accepts only WeatherInformerData, so the stored data passed here has
        // that type.
        return createViewRenderer(c, (WeatherInformerData) data);
    }

    @Override
    public final int getTitleRes() {
        return R.string.searchlib_widget_preferences_element_weather_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.searchlib_widget_weather_element;
    }

    @Override
    public final int getContainerId() {
        return R.id.weather_element_container;
    }

    @Override
    public final PendingIntent createClickIntent(Context c, InformerData informerData, int appWidgetId) {
        WeatherInformerData weatherData = (WeatherInformerData) informerData;
        WidgetDeepLinkBuilder b = WidgetDeepLinkBuilder.create("weather", appWidgetId);

        DefaultMainInformerDeepLinkBuilder linkBuilder = new DefaultMainInformerDeepLinkBuilder();
        // Hands the deep link builder and the weather data to setupWeather before the
        // PendingIntent is built.
        linkBuilder.setupWeather(b, weatherData);

        return b.getPendingIntent(c, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Overridable hook; the rounded subclass returns its own renderer here.
     */
    public InformerViewRenderer createViewRenderer(Context c, WeatherInformerData data) {
        return new WeatherInformerViewRenderer(c, data);
    }
}
