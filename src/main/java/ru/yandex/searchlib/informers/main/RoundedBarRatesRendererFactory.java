/*
 * Builds the rates renderer for the rounded bar. The factory holds a theme string and hands it to
 * each renderer it creates, which also passes it to BaseRoundedBarRatesRenderer. The renderer
 * overrides the colour and currency icon hooks by theme. With "light" it leaves the text colour
 * and the icon view untouched. With any other theme it sets the colour from getTextColor and looks
 * up a currency drawable by a name built at run time.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Locale;

import androidx.annotation.NonNull;

import android.support.v4.content.ContextCompat;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.translate.R;

public final class RoundedBarRatesRendererFactory implements InformerViewRendererFactory {

    /**
     * Theme key handed unchanged to every renderer; the overrides compare it only with the
     * literals "light" and "dark".
     */
    @NonNull
    public String theme;

    public RoundedBarRatesRendererFactory(@NonNull String theme) {
        this.theme = theme;
    }

    @NonNull
    @Override
    public final InformerViewRenderer createRenderer(@NonNull Context context, @NonNull NotificationConfig config, @NonNull InformerData data, @NonNull NotificationDeepLinkBuilder notificationDeepLinkBuilder) {
        // The data is cast to RatesInformerData, so any other InformerData type throws
        // ClassCastException here.
        return new RoundedBarRatesRenderer(config, (RatesInformerData) data, theme, notificationDeepLinkBuilder);
    }

    public static class RoundedBarRatesRenderer extends BaseRoundedBarRatesRenderer {

        /**
         * Kept beside the copy given to the superclass constructor so the overrides below can
         * switch on it.
         */
        @NonNull
        public String theme;

        public RoundedBarRatesRenderer(@NonNull NotificationConfig config, RatesInformerData data, @NonNull String theme, @NonNull NotificationDeepLinkBuilder notificationDeepLinkBuilder) {
            super(config, data, notificationDeepLinkBuilder, theme);
            this.theme = theme;
        }

        @Override
        public final void applyTextColor(Context context, RemoteViews views, RatesInformerViewRenderer.RatesViewIdsHolder idsHolder) {
            // theme must be non-null, because a switch on a null String throws
            // NullPointerException.
            switch(theme) {
                case "light":
                    break;
                default:
                    views.setTextColor(idsHolder.textViewId, ContextCompat.getColor(context, getTextColor()));
            }
        }

        @Override
        public final void applyIcon(Context context, RemoteViews views, RatesInformerViewRenderer.RatesViewIdsHolder idsHolder, String currency) {
            switch(theme) {
                case "light":
                    break;
                default:
                    // getIdentifier returns 0 when no drawable has the built name, so an unknown
                    // currency leaves the icon view as it was.
                    int iconRes = getCurrencyIcon(context, currency);
                    if (iconRes != 0) {
                         views.setImageViewResource(idsHolder.iconViewId, iconRes);
                    }
            }
        }

        @Override
        public final int getTextColor() {
            // Returns a colour resource id, not a colour. "dark" and any unrecognised theme share
            // one colour; only "light" gets the dark text colour.
            switch(theme) {
                case "light":
                    return R.color.searchlib_bar_text_dark;
                case "dark":
                    return R.color.searchlib_bar_text;
                default:
                    return R.color.searchlib_bar_text;
            }
        }

        @Override
        public final int getCurrencyIcon(Context context, String currency) {
            // Example: theme "light" with currency "USD" gives
            // "searchlib_ic_currency_roboto_dark_usd", and theme "dark" gives
            // "searchlib_ic_currency_roboto_usd". Lowercasing with Locale.ROOT keeps device-locale
            // case rules from changing the name.
            StringBuilder res = new StringBuilder("searchlib_ic_currency_roboto_");
            if (!"dark".equals(theme)) {
                res.append("dark_");
            }
            res.append(currency.toLowerCase(Locale.ROOT));
            return context.getResources().getIdentifier(res.toString(), "drawable", context.getPackageName());
        }
    }
}
