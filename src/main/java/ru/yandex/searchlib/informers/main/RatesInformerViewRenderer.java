package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Locale;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.yandex.searchlib.informers.BaseInformerViewRenderer;
import ru.yandex.translate.R;

/**
 * Draws the two rates of the bar: USD in the first slot and EUR in the second. Each slot shows the
 * currency icon, the value (a dash when there is none) and the trend arrow (hidden for "ZERO").
 * Subclasses change the look through getTextColor, getCurrencyIcon, getTrendIcon and the apply
 * and describe methods.
 */
public abstract class RatesInformerViewRenderer extends BaseInformerViewRenderer {

    /**
     * The views of one rate slot.
     */
    public static class RatesViewIdsHolder {
        public final int iconViewId;
        public final int textViewId;
        public final int trendViewId;

        public RatesViewIdsHolder(final int iconViewId, final int textViewId, final int trendViewId) {
            this.iconViewId = iconViewId;
            this.textViewId = textViewId;
            this.trendViewId = trendViewId;
        }
    }

    public static final RatesViewIdsHolder FIRST_VIEW_IDS = new RatesViewIdsHolder(
            R.id.yandex_bar_rates_first_currency,
            R.id.yandex_bar_rates_first_value,
            R.id.yandex_bar_rates_first_trend);

    public static final RatesViewIdsHolder SECOND_VIEW_IDS = new RatesViewIdsHolder(
            R.id.yandex_bar_rates_second_currency,
            R.id.yandex_bar_rates_second_value,
            R.id.yandex_bar_rates_second_trend);

    /** The rate slots, first to last. */
    public static final RatesViewIdsHolder[] viewIdsHolders = {FIRST_VIEW_IDS, SECOND_VIEW_IDS};

    /** Shows or hides all the views of one rate slot. */
    public static void setRatesVisibility(@NonNull final RemoteViews views,
                                          @NonNull final RatesViewIdsHolder holder, final boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        views.setViewVisibility(holder.iconViewId, visibility);
        views.setViewVisibility(holder.textViewId, visibility);
        views.setViewVisibility(holder.trendViewId, visibility);
    }

    @Nullable
    public final RatesInformerData data;

    public RatesInformerViewRenderer(@Nullable final RatesInformerData data) {
        this.data = data;
    }

    @Override
    public void updateViews(@NonNull final Context context, @NonNull final RemoteViews views,
                            final boolean usePadding) {
        bindRate(context, views, FIRST_VIEW_IDS, "USD");
        bindRate(context, views, SECOND_VIEW_IDS, "EUR");
    }

    public final void bindRate(@NonNull final Context context, @NonNull final RemoteViews views,
                               @NonNull final RatesViewIdsHolder idsHolder, @NonNull final String currency) {
        final RatesInformerData.CurrencyRate rate = data != null ? data.getRate(currency) : null;
        updateRateViews(context, views, idsHolder, currency,
                rate != null ? rate.getValue() : null,
                rate != null ? rate.getTrend() : "ZERO",
                rate != null ? rate.getDescription() : null);
    }

    /**
     * Fills one slot: the value (a dash when there is none), the currency icon and the trend
     * arrow. description is the rate's own text; the bar does not show it.
     */
    public void updateRateViews(final Context context, final RemoteViews views, final RatesViewIdsHolder idsHolder,
                                final String currency, final Float rate, final String trend,
                                final String description) {
        views.setViewVisibility(idsHolder.textViewId, View.VISIBLE);
        views.setTextViewText(idsHolder.textViewId, rate != null
                ? context.getString(R.string.searchlib_rates_currency_mask, rate)
                : "—");
        applyTextColor(context, views, idsHolder);

        views.setViewVisibility(idsHolder.iconViewId, View.VISIBLE);
        applyIcon(context, views, idsHolder, currency);

        final int trendIcon = getTrendIcon(trend);
        // 0 means no arrow, so the trend view is hidden.
        if (trendIcon != 0) {
            views.setImageViewResource(idsHolder.trendViewId, trendIcon);
            views.setViewVisibility(idsHolder.trendViewId, View.VISIBLE);
        } else {
            views.setViewVisibility(idsHolder.trendViewId, View.GONE);
        }
        setTrendDescription(context, views, idsHolder, trend);
    }

    @ColorRes
    public int getTextColor() {
        return R.color.searchlib_bar_text;
    }

    public void applyTextColor(final Context context, final RemoteViews views, final RatesViewIdsHolder idsHolder) {
        views.setTextColor(idsHolder.textViewId, ContextCompat.getColor(context, getTextColor()));
    }

    /**
     * A currency without a drawable leaves the icon view as it is.
     */
    public void applyIcon(final Context context, final RemoteViews views, final RatesViewIdsHolder idsHolder,
                          final String currency) {
        final int iconRes = getCurrencyIcon(context, currency);
        if (iconRes != 0) {
            views.setImageViewResource(idsHolder.iconViewId, iconRes);
        }
    }

    /**
     * The drawable named after the currency, e.g. "USD" gives searchlib_ic_currency_usd; 0 when
     * there is none.
     */
    @DrawableRes
    public int getCurrencyIcon(@NonNull final Context context, @NonNull final String currencyCode) {
        final String drawableName = "searchlib_ic_currency_" + currencyCode.toLowerCase(Locale.ROOT);
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * UPWARD and DOWNWARD have arrows; any other trend gives 0, no arrow.
     */
    @DrawableRes
    public int getTrendIcon(@NonNull final String trend) {
        switch (trend) {
            case "UPWARD":
                return R.drawable.searchlib_bar_rates_trend_up;
            case "DOWNWARD":
                return R.drawable.searchlib_bar_rates_trend_down;
            default:
                return 0;
        }
    }

    /**
     * Clears the spoken text of the trend view; subclasses describe the trends they know.
     */
    public void setTrendDescription(@NonNull final Context context, @NonNull final RemoteViews views,
                                    @NonNull final RatesViewIdsHolder idsHolder, @NonNull final String trend) {
        views.setContentDescription(idsHolder.trendViewId, null);
    }
}
