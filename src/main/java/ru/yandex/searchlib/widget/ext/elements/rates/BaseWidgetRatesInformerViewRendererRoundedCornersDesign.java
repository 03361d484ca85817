/*
 * Rounded-corners design of the single-currency rates renderer. The currency filtering and item
 * inflation are unchanged; only the text color and the trend arrow drawables differ, and these
 * overrides are final.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.translate.R;

abstract class BaseWidgetRatesInformerViewRendererRoundedCornersDesign extends BaseWidgetRatesInformerViewRenderer {

    public BaseWidgetRatesInformerViewRendererRoundedCornersDesign(final RatesInformerData informerData, final String currency) {
        super(informerData, currency);
    }

    @Override
    public final int getTextColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.searchlib_widget_rounded_corners_design_informer_text;
    }

    @Override
    public final int getUpIcon() {
        return R.drawable.searchlib_widget_rounded_corners_design_rates_trend_up;
    }

    @Override
    public final int getDownIcon() {
        return R.drawable.searchlib_widget_rounded_corners_design_rates_trend_down;
    }
}
