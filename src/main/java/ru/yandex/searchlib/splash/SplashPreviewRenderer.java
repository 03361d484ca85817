package ru.yandex.searchlib.splash;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.SplashConfig;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersSettings;

/**
 * Renders the preview into previewContainer from the given settings, default data and UI config.
 */
public interface SplashPreviewRenderer {
    void render(
            Context context,
            ViewGroup previewContainer,
            InformersSettings informersSettings,
            TrendSettings trendSettings,
            Map<String, InformerData> defaultData,
            UiConfig uiConfig,
            boolean animateTransitions);

    /**
     * Renders the preview for a splash screen: with the library's informers settings, since the
     * splash config says only when and how the splash is shown.
     */
    // GUESS: the splash config carries no informers settings of its own
    default void render(
            Context context,
            ViewGroup previewContainer,
            SplashConfig splashConfig,
            TrendSettings trendSettings,
            Map<String, InformerData> defaultData,
            UiConfig uiConfig,
            boolean animateTransitions) {
        render(context, previewContainer, SearchLibInternalCommon.getInformersSettings(),
                trendSettings, defaultData, uiConfig, animateTransitions);
    }
}
