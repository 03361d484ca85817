/*
 * Renders the currency rates informer in the bar. After the parent class fills the views, it
 * attaches deep-link tap targets for the two rate containers, decides whether there is anything to
 * show, and adds spoken descriptions for rate trends. Each deep link is built the same way: the
 * shared NotificationDeepLinkBuilder gives a builder for one element, a fresh
 * DefaultMainInformerDeepLinkBuilder fills it from the rates data, and a PendingIntent is taken
 * from it. The data comes in through the parent constructor and may be null.
 */
package ru.yandex.searchlib.informers.main;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Objects;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.translate.R;

public class BarRatesInformerViewRenderer extends RatesInformerViewRenderer {

    /**
     * In this class it is only read by the null check in hasData.
     */
    @NonNull
    public final NotificationConfig config;
    /**
     * Shared source of per-element builders; forElement is called on it each time an intent is
     * built, so one instance serves both currency tiles.
     */
    @NonNull
    public final NotificationDeepLinkBuilder deepLinkBuilder;

    public BarRatesInformerViewRenderer(@NonNull final NotificationConfig config,
                                        @Nullable final RatesInformerData data,
                                        @NonNull final NotificationDeepLinkBuilder deepLinkBuilder) {
        super(data);
        this.config = config;
        this.deepLinkBuilder = deepLinkBuilder;
    }

    @CallSuper
    @Override
    public final void updateViews(@NonNull final Context context,
                                  @NonNull final RemoteViews views,
                                  final boolean isMonochrome) {
        // The parent fills the views first; the click intents set below are added on top of that.
        super.updateViews(context, views, isMonochrome);

        final DefaultMainInformerDeepLinkBuilder urlBuilder = new DefaultMainInformerDeepLinkBuilder();
        // The same string names the element and is passed to setupRates as its key, keeping the
        // two in step.
        final NotificationDeepLinkBuilder rates_usd = deepLinkBuilder.forElement("rates_usd");
        urlBuilder.setupRates(rates_usd, data, "rates_usd");
        final PendingIntent pendingIntentA = rates_usd.getPendingIntent(context, 0);

        final NotificationDeepLinkBuilder rates_eur = deepLinkBuilder.forElement("rates_eur");
        urlBuilder.setupRates(rates_eur, data, "rates_eur");
        final PendingIntent pendingIntentB = rates_eur.getPendingIntent(context, 0);

        // The first container gets the rates_usd intent and the second gets the rates_eur one, so
        // swapping these lines would swap what each tile opens.
        views.setOnClickPendingIntent(R.id.searchlib_yandex_bar_informer_rates_first_container, pendingIntentA);
        views.setOnClickPendingIntent(R.id.searchlib_yandex_bar_informer_rates_second_container, pendingIntentB);
    }

    @Override
    public final boolean hasData() {
        // Throws NullPointerException when config is null, even if data is absent, because this
        // check runs before the data test.
        Objects.requireNonNull(config);
        // Read once into a local, so the null check and both lookups below use the same reference.
        final RatesInformerData ratesData = data;
        if (ratesData == null) {
            return false;
        }
        // Data is shown if at least one of the two currencies has a value
        final RatesInformerData.CurrencyRate usdRate = ratesData.getRate("USD");
        if (usdRate != null && usdRate.getValue() != null) {
            return true;
        }
        final RatesInformerData.CurrencyRate eurRate = ratesData.getRate("EUR");
        // Example: USD present with a null value and EUR with value 1.5 gives true; two null
        // values, or neither code present, gives false.
        return eurRate != null && eurRate.getValue() != null;
    }

    @CallSuper
    @Override
    public final void setTrendDescription(@NonNull final Context context, @NonNull final RemoteViews views,
                                          @NonNull final RatesViewIdsHolder idsHolder,
                                          @NonNull final String trend) {
        // The parent's handling runs first; this override only adds a content description on top.
        super.setTrendDescription(context, views, idsHolder, trend);
        @StringRes final int descriptionRes;
        // Trend strings are matched exactly and case-sensitively. RatesItem and CurrencyRateImpl
        // both produce upper-case trends, so "UPWARD" and "DOWNWARD" reach the two cases, while
        // "ZERO" or any other value falls to default.
        switch (trend) {
            case "UPWARD":
                descriptionRes = R.string.searchlib_bar_informer_rates_trend_up_descr;
                break;
            case "DOWNWARD":
                descriptionRes = R.string.searchlib_bar_informer_rates_trend_down_descr;
                break;
            default:
                descriptionRes = 0;
        }
        // 0 means no string resource, so for a flat or unknown trend the view's existing content
        // description is left unchanged.
        if (descriptionRes != 0) {
            views.setContentDescription(idsHolder.trendViewId, context.getString(descriptionRes));
        }
    }

    /**
     * Builds the same rates_usd intent that updateViews puts on the first container and sets it on
     * the separate left click area; nothing else on the views is touched.
     */
    public final void setLeftClickArea(@NonNull final Context context, @NonNull final RemoteViews views) {
        final DefaultMainInformerDeepLinkBuilder urlBuilder = new DefaultMainInformerDeepLinkBuilder();
        final NotificationDeepLinkBuilder rates_usd = deepLinkBuilder.forElement("rates_usd");
        urlBuilder.setupRates(rates_usd, data, "rates_usd");
        final PendingIntent pendingIntent = rates_usd.getPendingIntent(context, 0);
        views.setOnClickPendingIntent(R.id.left_click_area, pendingIntent);
    }

    /** Binds the bar's left click area to the rates element. */
    public final void setRatesClickIntent(@NonNull final Context context, @NonNull final RemoteViews views) {
        // Both method names lead to the same rates_usd link.
        setLeftClickArea(context, views);
    }
}
