package ru.yandex.searchlib.splash;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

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
}
