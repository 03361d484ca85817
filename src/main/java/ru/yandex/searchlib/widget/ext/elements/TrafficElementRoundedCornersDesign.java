/*
 * Rounded-corners variant of TrafficElement with its own layout and its own nested renderer. That
 * renderer changes the text color, the value text and the semaphore icons. Both createRenderer and
 * createViewRenderer are overridden to return it, so either path gives the rounded look.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.content.Context;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.informers.main.TrafficInformerData;
import ru.yandex.searchlib.informers.main.TrafficInformerViewRenderer;
import ru.yandex.translate.R;

public class TrafficElementRoundedCornersDesign extends TrafficElement {

    public TrafficElementRoundedCornersDesign(final TrafficInformerData data) {
        super(data);
    }

    @Override
    public final InformerViewRenderer createViewRenderer(final TrafficInformerData data) {
        // The simple name resolves to this class's nested renderer, which hides the one declared
        // in TrafficElement.
        return new WidgetTrafficInformerViewRenderer(data);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.searchlib_widget_rounded_corners_design_traffic_element;
    }

    @Override
    public final InformerViewRenderer createRenderer(final Context c, final InformerData data) {
        return new WidgetTrafficInformerViewRenderer((TrafficInformerData) data);
    }

    public static class WidgetTrafficInformerViewRenderer extends TrafficInformerViewRenderer {

        public WidgetTrafficInformerViewRenderer(final TrafficInformerData data) {
            super(data);
        }

        @Override
        public final String formatValue(final Context c, final int value) {
            // An invalid level is shown as a dash instead of a number.
            if (!MainInformers.isValidLevel(value)) {
                return "—";
            }
            // The plural form is chosen by value, and value is then substituted into it; for
            // example, 3 picks the plural form for 3 and inserts 3.
            return String.format(c.getResources().getQuantityString(R.plurals.searchlib_widget_element_traffic_points, value), value);
        }

        @Override
        public final int getTextColorRes() {
            return R.color.searchlib_widget_rounded_corners_design_informer_text;
        }

        @Override
        public final int getSemaphoreIconRes(final String level) {
            // Unlike the parent renderer, "GREY" is listed explicitly, and any other non-null
            // level gets the maps drawable. A null level throws, as in the parent.
            switch (level) {
                case "GREEN":
                    return R.drawable.searchlib_widget_rounded_corners_design_informer_traffic_green;
                case "YELLOW":
                    return R.drawable.searchlib_widget_rounded_corners_design_informer_traffic_yellow;
                case "RED":
                    return R.drawable.searchlib_widget_rounded_corners_design_informer_traffic_red;
                case "GREY":
                    return R.drawable.searchlib_widget_rounded_corners_design_informer_traffic_grey;
                default:
                    return R.drawable.searchlib_widget_maps;
            }
        }

    }
}
