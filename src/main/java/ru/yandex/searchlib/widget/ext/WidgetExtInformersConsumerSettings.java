/*
 * Decides whether an informer is enabled for the extended widget by asking the per-widget settings
 * of every widget currently placed. With no widgets placed, every informer reports disabled. The
 * combined per-widget settings are cached together with the id array they were built from, and
 * rebuilt whenever the set of placed ids changes.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.informers.CombinedInformersSettings;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.util.ArrayUtils;

class WidgetExtInformersConsumerSettings implements InformersSettings {

    public static final InformersSettings EMPTY_SETTINGS = new EmptySettings();

    public final Context context;
    public final WidgetExtInfoProvider infoProvider;
    public final TrendConfig trendConfig;

    /**
     * Both cache fields stay null until the first query made while widgets exist, and they are
     * always replaced together.
     */
    public int[] cachedWidgetIds;
    public CombinedInformersSettings cachedSettings;

    public WidgetExtInformersConsumerSettings(Context context, WidgetExtInfoProvider infoProvider, TrendConfig trendConfig) {
        this.context = context.getApplicationContext();
        this.infoProvider = infoProvider;
        this.trendConfig = trendConfig;
        cachedWidgetIds = null;
        cachedSettings = null;
    }

    @Override
    public boolean isInformerEnabled(String name) {
        // Ids are re-read on every call, so the cache check always reflects the widgets placed
        // now.
        int[] appWidgetIds = infoProvider.getAppWidgetIds(context);
        InformersSettings widgetInformersSettings;
        if (ArrayUtils.isEmpty(appWidgetIds)) {
            widgetInformersSettings = EMPTY_SETTINGS;
        } else {
            // With ids [5, 7] then [5, 7] the cache is reused, while [5] or [7, 5] rebuilds it,
            // since Arrays.equals compares order.
            if (cachedSettings == null || !Arrays.equals(cachedWidgetIds, appWidgetIds)) {
                List<InformersSettings> list = new ArrayList<>(appWidgetIds.length);
                for (int appWidgetId : appWidgetIds) {
                    list.add(new WidgetInformersSettings(context, appWidgetId, trendConfig));
                }
                // The array is copied so later changes to the returned ids cannot alter the cache
                // key.
                cachedWidgetIds = Arrays.copyOf(appWidgetIds, appWidgetIds.length);
                cachedSettings = new CombinedInformersSettings(list);
            }
            widgetInformersSettings = cachedSettings;
        }
        return widgetInformersSettings.isInformerEnabled(name);
    }

    @Override
    public boolean isForced() {
        return false;
    }

    /**
     * Used when no widget is placed: every informer is disabled and never forced.
     */
    public static class EmptySettings implements InformersSettings {

        @Override
        public boolean isInformerEnabled(String name) {
            return false;
        }

        @Override
        public boolean isForced() {
            return false;
        }
    }

}
