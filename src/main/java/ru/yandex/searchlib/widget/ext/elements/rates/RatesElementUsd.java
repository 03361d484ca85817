/*
 * US dollar exchange-rate widget element. createInstance chooses between the plain and the rounded
 * design. The constructor wraps the supplied data in WidgetRatesInformerData limited to "USD", so
 * the base class only ever sees dollar rates. The nested Renderer draws only USD rows into the
 * dollar text container. The id, title, icon, background and the deep-link key "rates_usd" are
 * final; the layout and renderer creation stay overridable for the rounded subclass.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.content.Context;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.translate.R;

public class RatesElementUsd extends RatesElement {

    /**
     * When roundedCornersDesign is true, the rounded subclass is returned. It goes through this
     * class's constructor, so it gets the same USD wrapping.
     */
    public static RatesElement createInstance(final RatesInformerData informerData, final boolean roundedCornersDesign) {
        if (roundedCornersDesign) {
            return new RatesElementUsdRoundedCornersDesign(informerData);
        }
        return new RatesElementUsd(informerData);
    }

    public RatesElementUsd(final RatesInformerData informerData) {
        // The wrapping happens before the base class receives the data. A null informerData still
        // works: the wrapper then returns null rates and a TTL of Long.MAX_VALUE.
        super(new WidgetRatesInformerData(informerData, "USD"));
    }

    @Override
    public final String getId() {
        return "RatesUSD";
    }

    @Override
    public final int getTitleRes() {
        return R.string.searchlib_widget_preferences_element_rates_usd_title;
    }

    @Override
    public final int getIcon() {
        return R.drawable.searchlib_widget_rates_usd;
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.searchlib_widget_preview_element_rates_usd_background;
    }

    @Override
    public final String getDeepLinkKey() {
        return "rates_usd";
    }

    @Override
    public InformerViewRenderer createRenderer(final Context context, final InformerData informerData) {
        // Delegates to createRatesRenderer, so a subclass that overrides only that method also
        // changes what createRenderer returns. The cast assumes rates data.
        return createRatesRenderer((RatesInformerData) informerData);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.searchlib_widget_rates_element_usd;
    }

    @Override
    public final int getContainerId() {
        return R.id.rates_widget_usd;
    }

    public InformerViewRenderer createRatesRenderer(final RatesInformerData informerData) {
        return new Renderer(informerData);
    }

    /**
     * Passes "USD" to match the wrapper's currency, so only dollar rows are drawn.
     */
    public static class Renderer extends BaseWidgetRatesInformerViewRenderer {

        public Renderer(final RatesInformerData informerData) {
            super(informerData, "USD");
        }

        @Override
        public final int getCurrencyIcon(final Context context, final String currency) {
            // Ignores the currency argument, since this renderer only handles USD.
            return R.drawable.searchlib_widget_rates_usd;
        }

        @Override
        public final int getItemLayoutId() {
            return R.layout.searchlib_widget_rates_element_usd_text;
        }

        @Override
        public final int getContainerId() {
            return R.id.rates_widget_usd_text;
        }
    }
}
