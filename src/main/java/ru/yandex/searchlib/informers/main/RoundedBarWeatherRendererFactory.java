/*
 * Builds the weather renderer for the rounded bar and passes the factory's theme string to each
 * renderer and its base class. The renderer changes only how text colour is applied. With theme
 * "light" it skips the inherited colouring. With any other theme it calls the superclass
 * applyTextColor, and getTextColorRes supplies the colour resource id for that theme.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.translate.R;

public final class RoundedBarWeatherRendererFactory implements InformerViewRendererFactory {

    @NonNull
    public String theme;

    public RoundedBarWeatherRendererFactory(@NonNull String theme) {
        this.theme = theme;
    }

    @NonNull
    @Override
    public final InformerViewRenderer createRenderer(@NonNull Context context, @NonNull NotificationConfig config, @NonNull InformerData data, @NonNull NotificationDeepLinkBuilder notificationDeepLinkBuilder) {
        // The context goes to the renderer's constructor, and the data is cast to
        // WeatherInformerData; other data types throw ClassCastException.
        return new RoundedBarWeatherRenderer(context, config, (WeatherInformerData) data, theme, notificationDeepLinkBuilder);
    }

    public static class RoundedBarWeatherRenderer extends BaseRoundedBarWeatherRenderer {

        @NonNull
        public String theme;

        public RoundedBarWeatherRenderer(Context applicationContext, @NonNull NotificationConfig config, WeatherInformerData data, @NonNull String theme, @NonNull NotificationDeepLinkBuilder notificationDeepLinkBuilder) {
            super(applicationContext, config, data, notificationDeepLinkBuilder, theme);
            this.theme = theme;
        }

        @Override
        public final void applyTextColor(Context context, RemoteViews views, int textViewId) {
            // A null theme throws NullPointerException on this switch.
            switch(theme) {
                case "light":
                    break;
                default:
                    super.applyTextColor(context, views, textViewId);
            }
        }

        @Override
        public final int getTextColorRes() {
            // Returns a resource id. "dark" and unknown themes share the standard bar text colour;
            // only "light" uses the dark text colour.
            switch(theme) {
                case "light":
                    return R.color.searchlib_bar_text_dark;
                case "dark":
                    return R.color.searchlib_bar_text;
                default:
                    return R.color.searchlib_bar_text;
            }
        }
    }
}
