package ru.yandex.searchlib.widget.ext;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;

/**
 * The full widget in the rounded-corners design. The rounded look is in the elements (their
 * rounded-corners layouts, which the element provider picks); the widget's frame, lines and
 * bottom bar are drawn as in the full widget. The settings screen lays the preview out for this
 * design with empty lines kept in place.
 */
// GUESS: the design changes the elements only, so the frame is the full widget's
public class WidgetRendererFullRoundedCornersDesign extends WidgetRendererFull {

    public WidgetRendererFullRoundedCornersDesign(@NonNull WidgetElementsLayout layout,
                                                  @NonNull WidgetElementProvider elementProvider,
                                                  @NonNull WidgetInfoProvider infoProvider,
                                                  @NonNull WidgetSettings settings,
                                                  @NonNull TrendSettings trendSettings,
                                                  @NonNull WidgetFeaturesConfig featuresConfig,
                                                  @NonNull Map<String, InformerData> informersData) {
        super(layout, elementProvider, infoProvider, settings, trendSettings, featuresConfig, informersData);
    }
}
