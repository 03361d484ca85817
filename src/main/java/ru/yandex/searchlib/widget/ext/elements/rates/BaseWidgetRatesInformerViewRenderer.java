/*
 * Rates renderer for widget elements that draws exactly one chosen currency. For a matching
 * currency, updateRateViews empties the container, inflates a fresh item layout into it, and then
 * lets RatesInformerViewRenderer fill in the rate, trend and previous rate. Calls for any other
 * currency are ignored. Subclasses supply the item layout, the container id and, optionally, the
 * trend icons.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.informers.main.RatesInformerViewRenderer;
import ru.yandex.translate.R;

abstract class BaseWidgetRatesInformerViewRenderer extends RatesInformerViewRenderer {

    /**
     * The only currency this renderer draws; it is compared with the currency argument of every
     * updateRateViews call.
     */
    public final String currency;

    public BaseWidgetRatesInformerViewRenderer(final RatesInformerData informerData, final String currency) {
        super(informerData);
        this.currency = currency;
    }

    public abstract int getItemLayoutId();

    public abstract int getContainerId();

    @Override
    public final void updateRateViews(final Context context,
            final RemoteViews views,
            final RatesViewIdsHolder idsHolder,
            final String currency,
            final Float rate,
            final String trend,
            final String prevRate
    ) {
        // Calls for other currencies change nothing, so rows for other currencies never reach this
        // container.
        if (this.currency.equals(currency)) {
            // Clearing first keeps repeated updates from stacking several item layouts in the
            // container.
            views.removeAllViews(getContainerId());

            final RemoteViews rateContainer = new RemoteViews(context.getPackageName(), getItemLayoutId());
            views.addView(getContainerId(), rateContainer);
            // The base fill runs only after the new item has been added to the container.
            super.updateRateViews(context, views, idsHolder, currency, rate, trend, prevRate);
        }
    }

    @Override
    public final int getTrendIcon(final String trend) {
        // Trends other than "UPWARD" and "DOWNWARD" map to 0.
        switch (trend) {
            case "UPWARD":
                return getUpIcon();
            case "DOWNWARD":
                return getDownIcon();
        }
        return 0;
    }

    /**
     * Overridable so the rounded design can supply its own arrows.
     */
    public int getUpIcon() {
        return R.drawable.searchlib_widget_rates_trend_up;
    }

    public int getDownIcon() {
        return R.drawable.searchlib_widget_rates_trend_down;
    }
}
