/*
 * Rounded-corners variant of WeatherElement that swaps in its own layout and renderer. Both
 * renderer factory methods return the nested Renderer, which changes the text color, reports
 * "dark" as its default theme, and alters the loadIcon call.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.WeatherInformerData;
import ru.yandex.searchlib.informers.main.WeatherInformerViewRenderer;
import ru.yandex.translate.R;

class WeatherElementRoundedCornersDesign extends WeatherElement {
    public WeatherElementRoundedCornersDesign(final WeatherInformerData data) {
        super(data);
    }

    @Override
    public final InformerViewRenderer createRenderer(final Context c, final InformerData data) {
        return new Renderer(c, (WeatherInformerData) data);
    }

    @Override
    public final InformerViewRenderer createViewRenderer(final Context c,
                                                      final WeatherInformerData data) {
        return new Renderer(c, data);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.searchlib_widget_rounded_corners_design_weather_element;
    }

    public static class Renderer extends WeatherInformerViewRenderer {

        public Renderer(final Context c, final WeatherInformerData data) {
            super(c, data);
        }

        /**
         * Every value here is a fixed override of the base weather renderer; the rest of the
         * rendering is inherited unchanged.
         */
        @Override
        public final int getTextColorRes() {
            return R.color.searchlib_widget_rounded_corners_design_informer_text;
        }

        @Override
        public final String getDefaultTheme() {
            return "dark";
        }

        @Override
        public final void loadIcon(final Context c, final RemoteViews views,
                                final String iconUrl, final int iconView) {
            // The iconView value it receives is ignored; the rounded weather drawable resource is
            // passed as the last argument instead.
            super.loadIcon(c, views, iconUrl,
                    R.drawable.searchlib_widget_rounded_corners_design_weather);
        }
    }
}
