/*
 * Creates bar weather renderers that carry a theme string, which picks the default theme name and
 * the text colour. createRenderer passes the context through to the renderer constructor and casts
 * the data to WeatherInformerData: null data is allowed, and data of any other type throws
 * ClassCastException. Only the exact string "light" is treated specially.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.translate.R;

public final class BarWeatherInformerViewRendererFactory implements InformerViewRendererFactory {

    /**
     * Passed unchanged to every renderer built here.
     */
    @NonNull
    public final String theme;

    public BarWeatherInformerViewRendererFactory(@NonNull final String theme) {
        this.theme = theme;
    }

    @NonNull
    @Override
    public final InformerViewRenderer createRenderer(@NonNull final Context context,
                                                     @NonNull final NotificationConfig config,
                                                     @Nullable final InformerData data,
                                                     @NonNull final NotificationDeepLinkBuilder deepLinkBuilder) {
        return new Renderer(context, config, (WeatherInformerData) data, deepLinkBuilder, theme);
    }

    @VisibleForTesting
    public static class Renderer extends BarWeatherInformerViewRenderer {

        @NonNull
        public final String theme;

        @VisibleForTesting
        public Renderer(@NonNull final Context context, @NonNull final NotificationConfig config,
                        @Nullable final WeatherInformerData data,
                        @NonNull final NotificationDeepLinkBuilder deepLinkBuilder,
                        @NonNull final String theme) {
            super(context, config, data, deepLinkBuilder);
            this.theme = theme;
        }

        @NonNull
        @Override
        public String getDefaultTheme() {
            // The result is the opposite name: a "light" bar theme yields "dark", and every other
            // value, including "dark" or an unknown string, yields "light".
            if ("light".equals(theme)) {
                return "dark";
            }

            return "light";
        }

        @ColorRes
        @Override
        public int getTextColorRes() {
            // Returns a colour resource id: the light theme gets the light text colour and
            // anything else gets the default.
            if ("light".equals(theme)) {
                return R.color.searchlib_bar_text_light;
            }
            return R.color.searchlib_bar_text;
        }
    }
}
