/*
 * Euro exchange-rate widget element. createInstance chooses between the plain and the rounded
 * design. The constructor wraps the supplied data in WidgetRatesInformerData limited to "EUR", so
 * the base class only ever sees euro rates. The nested Renderer draws only EUR rows into the euro
 * text container. The id, title, icon, background and the deep-link key "rates_eur" are final; the
 * layout and renderer creation stay overridable for the rounded subclass.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.content.Context;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.translate.R;

public class RatesElementEur extends RatesElement {

    /**
     * When roundedCornersDesign is true, the rounded subclass is returned. It goes through this
     * class's constructor, so it gets the same EUR wrapping.
     */
    public static RatesElement createInstance(final RatesInformerData informerData, final boolean roundedCornersDesign) {
        if (roundedCornersDesign) {
            return new RatesElementEurRoundedCornersDesign(informerData);
        }
        return new RatesElementEur(informerData);
    }

    public RatesElementEur(final RatesInformerData informerData) {
        // The wrapping happens before the base class receives the data. A null informerData still
        // works: the wrapper then returns null rates and a TTL of Long.MAX_VALUE.
        super(new WidgetRatesInformerData(informerData, "EUR"));
    }

    @Override
    public final String getId() {
        return "RatesEUR";
    }

    @Override
    public final int getTitleRes() {
        return R.string.searchlib_widget_preferences_element_rates_eur_title;
    }

    @Override
    public final int getIcon() {
        return R.drawable.searchlib_widget_rates_eur;
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.searchlib_widget_preview_element_rates_eur_background;
    }

    @Override
    public final String getDeepLinkKey() {
        return "rates_eur";
    }

    @Override
    public InformerViewRenderer createRenderer(final Context context, final InformerData informerData) {
        // Delegates to createRatesRenderer, so a subclass that overrides only that method also
        // changes what createRenderer returns. The cast assumes rates data.
        return createRatesRenderer((RatesInformerData) informerData);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.searchlib_widget_rates_element_eur;
    }

    @Override
    public final int getContainerId() {
        return R.id.rates_widget_eur;
    }

    public InformerViewRenderer createRatesRenderer(final RatesInformerData informerData) {
        return new Renderer(informerData);
    }

    /**
     * Passes "EUR" to match the wrapper's currency, so only euro rows are drawn.
     */
    public static class Renderer extends BaseWidgetRatesInformerViewRenderer {

        public Renderer(final RatesInformerData informerData) {
            super(informerData, "EUR");
        }

        @Override
        public final int getCurrencyIcon(final Context context, final String currency) {
            // Ignores the currency argument, since this renderer only handles EUR.
            return R.drawable.searchlib_widget_rates_eur;
        }

        @Override
        public final int getItemLayoutId() {
            return R.layout.searchlib_widget_rates_element_eur_text;
        }

        @Override
        public final int getContainerId() {
            return R.id.rates_widget_eur_text;
        }
    }
}
