/*
 * Creates bar rates renderers that carry a theme string, which they use to choose currency icons
 * and the text colour. createRenderer casts the generic InformerData to RatesInformerData: null
 * passes through as a renderer with no data, and data of another type throws ClassCastException.
 * Only the exact string "light" changes behaviour; any other theme falls back to the parent icon
 * and the default text colour.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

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

public final class BarRatesInformerViewRendererFactory implements InformerViewRendererFactory {

    /**
     * Passed unchanged to every renderer this factory creates.
     */
    @NonNull
    public final String theme;

    public BarRatesInformerViewRendererFactory(@NonNull final String theme) {
        this.theme = theme;
    }

    @NonNull
    @Override
    public final InformerViewRenderer createRenderer(@NonNull final Context context, @NonNull final NotificationConfig config,
                                                     @Nullable final InformerData data,
                                                     @NonNull final NotificationDeepLinkBuilder deepLinkBuilder) {
        return new Renderer(config, (RatesInformerData) data, deepLinkBuilder, theme);
    }

    @VisibleForTesting
    public static class Renderer extends BarRatesInformerViewRenderer {

        @NonNull
        public final String theme;

        @VisibleForTesting
        public Renderer(@NonNull final NotificationConfig config,
                        @Nullable final RatesInformerData data,
                        @NonNull final NotificationDeepLinkBuilder deepLinkBuilder,
                        @NonNull final String theme) {
            super(config, data, deepLinkBuilder);
            this.theme = theme;
        }

        @Override
        public int getCurrencyIcon(@NonNull final Context context, @NonNull final String currencyCode) {
            // For the light theme the drawable is looked up by name at runtime, so code "USD"
            // becomes searchlib_ic_currency_usd_light. Locale.ROOT keeps the lower-casing
            // independent of the device language, and getIdentifier returns 0 when the app package
            // has no such drawable.
            if ("light".equals(theme)) {
                final String drawableName = "searchlib_ic_currency_" + currencyCode.toLowerCase(Locale.ROOT) + "_light";
                final Resources r = context.getResources();
                return r.getIdentifier(drawableName, "drawable", context.getPackageName());
            }

            return super.getCurrencyIcon(context, currencyCode);
        }

        @ColorRes
        @Override
        public int getTextColor() {
            // Returns a colour resource id, not a colour value, so the caller must resolve it.
            if ("light".equals(theme)) {
                return R.color.searchlib_bar_text_light;
            }
            return R.color.searchlib_bar_text;
        }
    }
}
