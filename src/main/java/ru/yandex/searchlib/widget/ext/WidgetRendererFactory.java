/*
 * Builds the two kinds of widget renderer. It passes the features config fixed at construction,
 * together with the caller's trend settings, widget settings and informer data. The search-line
 * renderer needs only those. The full renderer also gets the elements layout, the element provider
 * and the info provider.
 */
package ru.yandex.searchlib.widget.ext;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;

public class WidgetRendererFactory {

    /**
     * Feature switches handed unchanged to every renderer this factory creates.
     */
    public final WidgetFeaturesConfig featuresConfig;

    public WidgetRendererFactory(@NonNull WidgetFeaturesConfig config) {
        this.featuresConfig = config;
    }

    public final WidgetRenderer createSearchLineRenderer(@NonNull TrendSettings trendSettings,
                                                         @NonNull WidgetSettings widgetSettings,
                                                         @NonNull WidgetInfoProvider infoProvider,
                                                         @NonNull Map<String, InformerData> informersData) {
        infoProvider.getProviderClass();
        featuresConfig.isFullWidgetEnabled();
        return new WidgetRendererSearchLine(
                widgetSettings,
                trendSettings,
                featuresConfig,
                informersData
        );
    }

    public final WidgetRenderer createFullRenderer(@NonNull TrendSettings trendSettings,
                                                   @NonNull WidgetSettings widgetSettings,
                                                   @NonNull WidgetElementsLayout layout,
                                                   @NonNull WidgetInfoProvider infoProvider,
                                                   @NonNull WidgetElementProvider elementProvider,
                                                   @NonNull Map<String, InformerData> informersData) {
        infoProvider.getProviderClass();
        featuresConfig.isFullWidgetEnabled();
        // The full renderer makes its own search-line renderer from the same settings, features
        // and informer data, so its top line is drawn the same way as the standalone search line.
        return new WidgetRendererFull(
                layout,
                elementProvider,
                infoProvider,
                widgetSettings,
                trendSettings,
                featuresConfig,
                informersData
        );
    }

}
