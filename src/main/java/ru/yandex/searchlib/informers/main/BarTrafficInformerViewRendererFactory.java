/*
 * Creates bar traffic renderers that keep a theme string and choose the text colour from it.
 * createRenderer casts the InformerData argument to TrafficInformerData: null passes through as a
 * renderer with no data, and data of another type causes ClassCastException. Only the exact,
 * case-sensitive theme "light" selects the light text colour.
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

public final class BarTrafficInformerViewRendererFactory implements InformerViewRendererFactory {

    /**
     * Handed to each renderer, which reads it only in getTextColorRes.
     */
    @NonNull
    public final String theme;

    public BarTrafficInformerViewRendererFactory(@NonNull final String theme) {
        this.theme = theme;
    }

    @NonNull
    @Override
    public final InformerViewRenderer createRenderer(@NonNull final Context context,
                                                     @NonNull final NotificationConfig config,
                                                     @Nullable final InformerData data,
                                                     @NonNull final NotificationDeepLinkBuilder deepLinkBuilder) {
        return new Renderer(config, (TrafficInformerData) data, deepLinkBuilder, theme);
    }

    @VisibleForTesting
    public static class Renderer extends BarTrafficInformerViewRenderer {

        @NonNull
        public final String theme;

        @VisibleForTesting
        public Renderer(@NonNull final NotificationConfig config,
                        @Nullable final TrafficInformerData data,
                        @NonNull final NotificationDeepLinkBuilder deepLinkBuilder,
                        @NonNull final String theme) {
            super(config, data, deepLinkBuilder);
            this.theme = theme;
        }

        @ColorRes
        @Override
        public int getTextColorRes() {
            // "Light" or "LIGHT" does not match and gets the default colour. The result is a
            // colour resource id that the caller must resolve.
            if ("light".equals(theme)) {
                return R.color.searchlib_bar_text_light;
            }
            return R.color.searchlib_bar_text;
        }
    }
}
