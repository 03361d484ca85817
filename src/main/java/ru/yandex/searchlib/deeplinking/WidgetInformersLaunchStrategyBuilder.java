/*
 * Static helpers that fill a launch strategy for widget informers. For news, a searchapp step
 * wrapped in PreferMyPackageLaunchStep is added first, on an informer URI built from topnews and
 * the url. YBroLaunchStep and UriHandlerStep on the news url follow. A null url uses the default
 * from string resources in both places.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformerUrlUtil;
import ru.yandex.translate.R;

public class WidgetInformersLaunchStrategyBuilder {
    /**
     * Private constructor; the class holds only static methods.
     */
    private WidgetInformersLaunchStrategyBuilder() {
    }

    public static void buildNewsInformerLaunchStrategy(Context context, LaunchStrategy launchStrategy, String url) {
        String defaultUrl = context.getString(R.string.searchlib_widget_news_default_url);

        Uri uri = InformerUrlUtil.buildInformerUri("topnews", url != null ? url : defaultUrl);
        addStepForSearchappDeeplink(launchStrategy, uri);

        buildBrowseUriLaunchStrategy(launchStrategy, url, defaultUrl);
    }

    public static void buildBrowseUriLaunchStrategy(LaunchStrategy launchStrategy, String url, String defaultUrl) {
        url = url == null ? defaultUrl : url;
        Uri parsedUri = Uri.parse(url);
        launchStrategy.addStep(new LaunchStrategies$YBroLaunchStep(parsedUri))
                .addStep(new LaunchStrategies$UriHandlerStep(parsedUri));
    }

    public static void addStepForSearchappDeeplink(LaunchStrategy launchStrategy, Uri uri) {
        AppEntryPoint appEntryPoint = WidgetDeepLinkHandler.WIDGET_ENTRY_POINT;
        String cid;
        ClidManager clidManager = SearchLibInternalCommon.getClidManager();
        try {
            // The clid is resolved for the widget entry point. If the wait is interrupted, the
            // flag is set again and the step gets a null clid.
            cid = clidManager.resolveEntryPointClid(appEntryPoint, 2);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
            cid = null;
        }
        SearchappLaunchStrategyHelper.addPreferMyPackageStep(launchStrategy, uri, appEntryPoint, cid);
    }
}
