/*
 * Tells whether an informer is shown on one placed widget, by checking that widget's stored
 * elements. Names with listed labels are enabled if any label is present. "trend" is judged by the
 * trend settings when the widget has more than one line. Any other name is turned into an element
 * id and looked up.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import r.a_2;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.main.MainInformers;

class WidgetInformersSettings implements InformersSettings {

    /**
     * Maps an informer name to the element labels that show it. For example, "currency" counts as
     * shown if either rates element is placed.
     */
    public static final a_2<String, List<String>> INFORMER_LABELS =
            new a_2<>(MainInformers.informerTypes.size());

    static {
        INFORMER_LABELS.put("weather", Collections.singletonList("Weather"));
        INFORMER_LABELS.put("traffic", Collections.singletonList("Traffic"));
        INFORMER_LABELS.put("currency", Arrays.asList("RatesUSD", "RatesEUR"));
    }

    public final Context context;
    public final int appWidgetId;
    public final FilteredWidgetTrendSettings trendSettings;

    public WidgetInformersSettings(Context context, int appWidgetId, TrendConfig trendConfig) {
        this.context = context.getApplicationContext();
        this.appWidgetId = appWidgetId;
        this.trendSettings = new FilteredWidgetTrendSettings(this.context, new WidgetSettingsImpl(appWidgetId),
                trendConfig);
    }

    @Override
    public boolean isInformerEnabled(String name) {
        // For "currency" on a widget holding only RatesEUR, the first label misses, the second
        // hits, and the method returns true.
        List<String> labels = INFORMER_LABELS.getOrDefault(name, null);
        if (labels != null) {
            for (String element : labels) {
                if (WidgetPreferences.hasElement(context, appWidgetId, element)) {
                    return true;
                }
            }
            return false;
        } else if ("trend".equals(name) &&
                WidgetPreferences.getLastLineIndex(context, appWidgetId) > 0) {
            return trendSettings.isTrendEnabled();
        } else {
            // Names without labels, and "trend" on single-line widgets, are looked up by their
            // converted element id.
            return WidgetPreferences.hasElement(context, appWidgetId, WidgetUtils.toElementId(name));
        }
    }

    @Override
    public boolean isForced() {
        return false;
    }
}
