/*
 * Rounded-corners design of the dollar element. It inherits the id, title, deep-link key and USD
 * wrapping from RatesElementUsd, and replaces only the layout and the renderer. Both
 * createRenderer and createRatesRenderer return this class's Renderer, so either call path gives
 * the rounded drawables and item layout.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.content.Context;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.translate.R;

class RatesElementUsdRoundedCornersDesign extends RatesElementUsd {

    public RatesElementUsdRoundedCornersDesign(final RatesInformerData informerData) {
        super(informerData);
    }

    @Override
    public final InformerViewRenderer createRenderer(final Context context, final InformerData informerData) {
        // Builds the renderer directly instead of delegating. The cast assumes the data is rates
        // data.
        return new Renderer((RatesInformerData) informerData);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.searchlib_widget_rounded_corners_design_rates_element_usd;
    }

    @Override
    public final InformerViewRenderer createRatesRenderer(final RatesInformerData informerData) {
        return new Renderer(informerData);
    }

    /**
     * This nested Renderer hides the parent's class of the same name, so inside this class
     * "Renderer" refers to the rounded version.
     */
    public static class Renderer extends BaseWidgetRatesInformerViewRendererRoundedCornersDesign {

        public Renderer(final RatesInformerData informerData) {
            super(informerData, "USD");
        }

        @Override
        public final int getCurrencyIcon(final Context context, final String currency) {
            return R.drawable.searchlib_widget_rounded_corners_design_rates_usd;
        }

        @Override
        public final int getItemLayoutId() {
            return R.layout.searchlib_widget_rounded_corners_design_rates_element_usd_text;
        }

        @Override
        public final int getContainerId() {
            // Same container id as the plain dollar renderer, so both item layouts are filled
            // through a view with this id.
            return R.id.rates_widget_usd_text;
        }
    }
}
