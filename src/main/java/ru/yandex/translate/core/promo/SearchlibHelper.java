/*
 * Sets up SearchLib and feeds it the splash count taken from the remote config. initSearchlib
 * builds a configuration with trends enabled, the splash config, a widget, an ids provider, a UI
 * config and an informers adapter factory. It then calls SearchLib.init with the Metrica-backed
 * stat reporter. updateLaunchCount copies launch_count into the shared field.
 */
package ru.yandex.translate.core.promo;

import android.app.Application;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.Features;
import ru.yandex.common.json.JsonYandexConfig.SearchlibFeature;
import ru.yandex.searchlib.SearchLib;
import ru.yandex.searchlib.SearchLibConfiguration;
import ru.yandex.searchlib.SimpleTrendConfig;
import ru.yandex.searchlib.StandaloneUiConfig;
import ru.yandex.searchlib.informers.main.homeapi.YandexJsonReaderInformersJsonAdapterFactory;
import ru.yandex.searchlib.widget.SimpleWidgetComponent;
import ru.yandex.searchlib.widget.ext.WidgetExtInfoProvider;
import ru.yandex.translate.storage.ConfigRepository;

public class SearchlibHelper {

    /**
     * Read by SearchlibSplashConfig.getSplashCount() on each call, so later updates apply without rebuilding
     * the configuration. Stays 0 until an enabled config is seen.
     */
    static int launchCount;

    public static void initSearchlib(Application app) {

        SearchLibConfiguration configuration = new SearchLibConfiguration.Builder()
                .setTrendConfig(SimpleTrendConfig.enabled())
                .setSplashConfig(new SearchlibHelper$SearchlibSplashConfig())
                .addWidget(new SimpleWidgetComponent(new WidgetExtInfoProvider()))
                .setIdsProvider(new SearchlibHelper$TranslateIdsProvider(app))
                .setUiConfig(new StandaloneUiConfig(false, true))
                .setApplication(app)
                .setInformersJsonAdapterFactory(new YandexJsonReaderInformersJsonAdapterFactory())
                .build();
        SearchLib.init(app, new SearchlibHelper$SearchlibStatReporter(), configuration);
    }

    public static void updateLaunchCount() {
        JsonYandexConfig.Features features = ConfigRepository.getInstance().getConfig().getFeatures();
        // Without a features section the previous launch count is kept.
        if (features == null) {
            return;
        }

        JsonYandexConfig.SearchlibFeature searchlibFeature = features.getSearchlib();
        // A disabled or missing searchlib feature also leaves launchCount unchanged.
        if (searchlibFeature != null && searchlibFeature.isEnabled()) {
            launchCount = searchlibFeature.getLaunch_count();
            SearchLib.getInstance();
            return;
        }
    }
}
