/*
 * Turns a clicked notification bar deep link into an app launch plus statistics. handle reads the
 * first path segment of the URI and passes it to the homepage, search, informer, voice, image
 * search or settings handler, then sends a searchlib_bar_element_clicked event naming the element.
 * Each launch handler builds a DefaultLaunchStrategy whose steps are tried in order until one
 * starts something. The search, voice, image search, weather and rates steps carry the BAR entry
 * point and the clid from getClid. Search, voice and image search also send searchlib_bar_clicked
 * through logShowBarStatistics. The settings and homepage paths cast this to
 * StandaloneNotificationDeepLinkHandler to reach its builders.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.BasePreferencesManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformerUrlUtil;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.notification.SynchronizableBarSettings;
import ru.yandex.searchlib.preferences.search.SearchAvailability;
import ru.yandex.searchlib.search.SearchSettings;
import ru.yandex.searchlib.stat.ApplicationLaunchStat;
import ru.yandex.searchlib.stat.BarApplicationLaunchStat;
import ru.yandex.searchlib.stat.InformerClickStatImpl;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.util.BarStyleUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Uris;
import ru.yandex.translate.R;

public abstract class BaseNotificationDeepLinkHandler implements DeepLinkHandler {

    public final ClidManager clidManager;
    public final InformersSettings informersSettings;
    public final MainInformersLaunchStrategyBuilder informersLaunchStrategyBuilder;
    public final HandlerListener listener;
    public final InformerClickStatImpl informerClickStat;
    public final NotificationConfig notificationConfig;
    public final BarApplicationLaunchStat barLaunchStat;
    public final MetricaLogger metricaLogger;

    public BaseNotificationDeepLinkHandler(final ClidManager clidManager,
                                           final MetricaLogger metricaLogger,
                                           final InformersSettings informersSettings,
                                           final MainInformersLaunchStrategyBuilder informersLaunchStrategyBuilder,
                                           final NotificationConfig notificationConfig,
                                           final HandlerListener listener) {
        this.clidManager = clidManager;
        this.metricaLogger = metricaLogger;
        this.informersLaunchStrategyBuilder = informersLaunchStrategyBuilder;
        // Both stat objects are built here over the same metricaLogger, so every event of this
        // handler goes to one logger.
        informerClickStat = new InformerClickStatImpl(metricaLogger);
        barLaunchStat = new BarApplicationLaunchStat(metricaLogger);
        this.informersSettings = informersSettings;
        this.notificationConfig = notificationConfig;
        this.listener = listener;
    }

    /**
     * The variable called scheme is really the first path segment, not the URI scheme. With no
     * path segments the method returns false and sends nothing. Otherwise it always returns true,
     * even when a launch finds no working step. Example: a path /informer/weather goes to
     * handleInformer, which launches weather and returns weather_informer for the element event.
     */
    @Override
    public final boolean handle(final Context context, final Uri data,
                                final Bundle extras) {
        final List<String> elements = data.getPathSegments();
        String scheme = elements == null || elements.isEmpty() ? null : elements.get(0);
        if (scheme == null) {
            return false;
        }
        // This default survives only when handleInformer returns it or when the default branch is
        // taken.
        String element = "unknown";
        switch (scheme) {
            case "homepage":
                element = "logo";
                handleHomepage(context);
                break;
            case "search":
                element = "search_button";
                handleSearch(context, data, extras);
                break;
            case "informer":
                element = handleInformer(context, data, elements);
                break;
            // content and search run the same handleSearch. They differ only in the element name
            // sent, search versus search_button.
            case "content":
                element = "search";
                handleSearch(context, data, extras);
                break;
            case "voice":
                element = "voice";
                handleVoice(context, data);
                break;
            case "image_search":
                element = "image_search";
                handleImageSearch(context, data);
                break;
            case "settings":
                element = "settings";
                handleSettings(context);
                break;
            // An unknown first segment still opens search, but the element event reports unknown.
            default:
                handleSearch(context, data, extras);
                break;
        }
        // This is sent after the handler has returned, so it is logged whether or not any launch
        // step succeeded.
        notifyListenerAndStat(data, element);
        return true;
    }

    private void handleSettings(final Context context) {
        // A null intent from the builder means nothing is started, but the element event is still
        // sent. NEW_TASK lets startActivity work when context is not an Activity.
        Intent intent = ((StandaloneNotificationDeepLinkHandler) this).settingsIntentBuilder.createIntent(context);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void handleHomepage(final Context context) {
        final StandaloneNotificationDeepLinkHandler handler = (StandaloneNotificationDeepLinkHandler) this;
        AppEntryPoint entryPoint = AppEntryPoint.BAR;
        // The BAR entry point is stored on the handler before launching, so it is already set when
        // the steps run.
        handler.entryPointHolder.entryPoint = entryPoint;
        String clid = getClid();
        // On a successful launch, barLaunchStat records the action logo with bar and main, through
        // ApplicationLaunchListener.
        final DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy(new ApplicationLaunchListener(barLaunchStat, "logo"));
        final Uri baseUrl = Uri.parse("morda://");
        final Uri uri = InformerUrlUtil.prepareHomepageUri(baseUrl);
        launchStrategy.addStep(new LaunchStrategies$OpenSearchappUriLaunchStep(uri, entryPoint, clid, false));
        final Uri homepageUri = handler.homepageUriProvider.getHomepageUri(context);
        launchStrategy
                .addStep(new LaunchStrategies$YBroLaunchStep(homepageUri))
                .addStep(new LaunchStrategies$UriHandlerStep(homepageUri))
                .launch(context);
    }

    private void handleImageSearch(final Context context, final Uri preferencesUri) {
        // Stats are sent before launching, so a click is counted even if the single step below
        // fails.
        logShowBarStatistics(preferencesUri);

        AppEntryPoint entryPoint = AppEntryPoint.BAR;
        final DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy();
        // This differs from handleVoice only in the value 2 passed where that method passes 1.
        final LaunchStrategies$LaunchSearchUiStep launchImageSearchUiStep = new LaunchStrategies$LaunchSearchUiStep(
                SearchLibInternalCommon.getSearchUi(),
                entryPoint,
                getClid(),
                2, "bar", null);
        // This adds to steps directly, with the same effect as addStep. With one step and no
        // listener, a failed launch is silent.
        launchStrategy.steps.add(launchImageSearchUiStep);
        launchStrategy.launch(context);
    }

    private void handleVoice(final Context context, final Uri preferencesUri) {
        logShowBarStatistics(preferencesUri);

        AppEntryPoint entryPoint = AppEntryPoint.BAR;
        final DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy();
        final LaunchStrategies$LaunchSearchUiStep launchVoiceSearchUiStep = new LaunchStrategies$LaunchSearchUiStep(
                SearchLibInternalCommon.getSearchUi(),
                entryPoint,
                getClid(),
                1, "bar", null);
        launchStrategy.steps.add(launchVoiceSearchUiStep);
        launchStrategy.launch(context);
    }

    /**
     * An explicit style query parameter wins, for example ?style=x gives x. Without it, the style
     * stored in the bar settings is mapped through BarStyleUtils.getStyleName. This assumes the
     * bar settings are SynchronizableBarSettings.
     */
    public final String getBarStyle(final Uri preferencesUri) {
        final String styleQueryParameter = preferencesUri.getQueryParameter("style");
        if (styleQueryParameter != null) {
            return styleQueryParameter;
        } else {
            final String style = ((SynchronizableBarSettings) SearchLibInternalCommon.getBarSettings()).getBarStyle();
            return BarStyleUtils.getStyleName(style);
        }
    }

    public final void logShowBarStatistics(final Uri preferencesUri) {
        final String trendQuery = preferencesUri.getQueryParameter("trend_query");
        final boolean openSerp = isTrendSearch(preferencesUri);
        // Both flags come from the first path segment. From handleSearch they are both false, and
        // from handleVoice or handleImageSearch one of them is true.
        final boolean voice = "voice".equals(Uris.getFirstPathSegment(preferencesUri));
        final boolean imageSearch = "image_search".equals(Uris.getFirstPathSegment(preferencesUri));
        final String barStyle = getBarStyle(preferencesUri);

        final ParamsBuilder paramsBuilder = metricaLogger.createParamsBuilder(7);
        // trend is true whenever trend_query is non-empty, even when open_serp is false because
        // source is not search_button.
        paramsBuilder.params.put("trend", !TextUtils.isEmpty(trendQuery));
        paramsBuilder.params.put("open_serp", openSerp);
        paramsBuilder.params.put("voice", voice);
        paramsBuilder.params.put("image_search", imageSearch);
        paramsBuilder.params.put("bar_style", barStyle);
        // The three flags report which informers are enabled. The rates flag is read under the key
        // currency.
        paramsBuilder.params.put("weather", informersSettings.isInformerEnabled("weather"));
        paramsBuilder.params.put("traffic", informersSettings.isInformerEnabled("traffic"));
        paramsBuilder.put("rates", informersSettings.isInformerEnabled("currency"));
        metricaLogger.sendEvent("searchlib_bar_clicked", paramsBuilder);
    }

    /**
     * @return the clicked element name for statistics.
     */
    private String handleInformer(final Context context, final Uri data,
                                  final List<String> elements) {

        final DefaultLaunchStrategy launchStrategy;

        String element = "unknown";
        String informerTitle = "unknown";
        // handle guarantees elements is non-empty, so subList(1, size) is valid. For a path of
        // just /informer it is empty.
        final List<String> informerDataParts = elements.subList(1, elements.size());
        if (!informerDataParts.isEmpty()) {
            final String firstInformerDataPart = informerDataParts.get(0);
            // Any other first part keeps the title unknown.
            switch (firstInformerDataPart) {
                case "weather":
                    informerTitle = "weather_informer";
                    break;
                case "traffic":
                    informerTitle = "traffic_informer";
                    break;
                case "rates_eur":
                    informerTitle = "rates_eur_informer";
                    break;
                case "rates_usd":
                    informerTitle = "rates_usd_informer";
                    break;
            }
        }
        element = informerTitle;

        // A click is logged for any first part, known or not, before anything is launched.
        if (!informerDataParts.isEmpty()) {
            final String informer = informerDataParts.get(0);
            informerClickStat.logClick("bar", informer);
        }

        // With no informer named, nothing is launched and unknown is returned.
        if (informerDataParts.isEmpty()) {
            return element;
        }

        // One strategy serves every informer branch. Its listener reports the action informers.
        launchStrategy = new DefaultLaunchStrategy(new ApplicationLaunchListener(barLaunchStat, "informers"));
        switch (informerDataParts.get(0)) {
            case "weather": {
                AndroidLog logger = Log.logger;
                // The weatherUrl parameter and the default weather URL resource go to
                // getUriOrDefault, and the result is decorated with a WeatherUrlDecorator tagged
                // sl_bar. regionId is passed on as the query.
                final String url = data.getQueryParameter("weatherUrl");
                final WeatherUrlDecorator decorator = new WeatherUrlDecorator(context, "sl_bar");
                final String weatherUrl = decorator.decorate(InformerUrlUtil.getUriOrDefault(url,
                        decorator.context.getString(R.string.searchlib_informer_weather_default_url)))
                        .toString();
                final String query = data.getQueryParameter("regionId");
                AppEntryPoint entryPoint = AppEntryPoint.BAR;
                ((DefaultMainInformersLaunchStrategyBuilder) informersLaunchStrategyBuilder)
                        .addWeatherSteps(context, launchStrategy, weatherUrl, query, entryPoint, getClid());
                launchStrategy.launch(context);
                break;
            }

            case "traffic": {
                AndroidLog logger = Log.logger;
                // getQueryParameter returns null when trafficUrl is absent, and that null is
                // passed on unchanged.
                final String url = data.getQueryParameter("trafficUrl");
                // the clid is resolved, but the traffic steps do not take it
                getClid();
                ((DefaultMainInformersLaunchStrategyBuilder) informersLaunchStrategyBuilder)
                        .addTrafficSteps(context, launchStrategy, url);
                launchStrategy.launch(context);
                break;
            }

            case "rates_eur": {
                // A second path part overrides the informer name. For example,
                // /informer/rates_eur/abc passes abc, while /informer/rates_eur passes rates_eur.
                // The element still reports rates_eur_informer.
                final String informer =
                        informerDataParts.size() > 1
                                ? informerDataParts.get(1)
                                : "rates_eur";
                AndroidLog logger = Log.logger;
                launchRatesInformer(context, data, launchStrategy, informer);
                break;
            }

            case "rates_usd": {
                final String informer =
                        informerDataParts.size() > 1
                                ? informerDataParts.get(1)
                                : "rates_usd";
                AndroidLog logger = Log.logger;
                launchRatesInformer(context, data, launchStrategy, informer);
                break;
            }

            // Unknown informers launch nothing. Their click has already been logged and the
            // element stays unknown.
            default: {
                AndroidLog logger = Log.logger;
                break;
            }
        }

        return element;
    }

    public final void launchRatesInformer(final Context context,
                                          final Uri data,
                                          final LaunchStrategy launchStrategy,
                                          final String informer) {
        // The ratesUrl parameter may be null. Launching happens here, so callers must not launch
        // the strategy again.
        final String url = data.getQueryParameter("ratesUrl");
        AppEntryPoint entryPoint = AppEntryPoint.BAR;
        ((DefaultMainInformersLaunchStrategyBuilder) informersLaunchStrategyBuilder)
                .addRatesSteps(context, launchStrategy, informer, url, entryPoint, getClid());
        launchStrategy.launch(context);
    }

    public final String getClid() {
        try {
            AppEntryPoint entryPoint = AppEntryPoint.BAR;
            // Every clid in this class is resolved for the BAR entry point with the value 2.
            return clidManager.resolveEntryPointClid(entryPoint, 2);
        } catch (InterruptedException ignored) {
            // Interruption restores the thread's flag and yields a null clid, which callers pass
            // on to their launch steps unchanged.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * True only when trend_query is non-empty and source equals search_button. For example,
     * ?trend_query=q&source=search_button gives true, while the same query with no source gives
     * false.
     */
    public final boolean isTrendSearch(final Uri data) {
        final String query = data.getQueryParameter("trend_query");
        if (!TextUtils.isEmpty(query)) {
            final String source = data.getQueryParameter("source");
            if ("search_button".equals(source)) {
                return true;
            }
        }
        return false;
    }

    public final void handleSearch(
            final Context context,
            final Uri data,
            final Bundle searchParams) {
        // The bar click is logged before either branch, so trend and plain searches are both
        // counted.
        logShowBarStatistics(data);

        AppEntryPoint entryPoint = AppEntryPoint.BAR;
        // The trend branch forwards searchParams unchanged, passes true and search-button, and
        // returns early, so it skips search_settings.
        if (isTrendSearch(data)) {
            String origin = "android-searchlib-bar";
            String clid = getClid();
            final DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy();
            launchStrategy.steps.add(
                    new LaunchStrategies.LaunchQuerySearchUiStep(
                            data,
                            SearchLibInternalCommon.getSearchUi(),
                            entryPoint,
                            clid,
                            true,
                            "bar",
                            origin,
                            "search-button",
                            searchParams
                    ));
            launchStrategy.launch(context);
            return;
        }
        final String origin = "android-searchlib-bar";
        String clid = getClid();
        BasePreferencesManager searchLibPreferencesManager = SearchLibInternalCommon.getPreferencesManager();
        // The copy keeps search_settings out of the caller's bundle, and a null searchParams
        // becomes an empty bundle.
        Bundle extras = searchParams == null ?
                new Bundle() : new Bundle(searchParams);
        // Searching apps is on only when the legacy API is in use and the search-for-apps
        // preference is set.
        boolean searchForApps = SearchAvailability.isLegacyApi() &&
                searchLibPreferencesManager.getBoolean("search-for-apps");
        extras.putParcelable("search_settings", new SearchSettings(
                searchLibPreferencesManager.getBoolean("save-search-history"),
                searchForApps));
        final LaunchStrategies.LaunchQuerySearchUiStep launchSearchUiStep = new LaunchStrategies.LaunchQuerySearchUiStep(
                data,
                SearchLibInternalCommon.getSearchUi(),
                entryPoint, clid, false,
                "bar",
                origin,
                "trend-suggest",
                extras
        );
        final DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy();
        launchStrategy.steps.add(launchSearchUiStep);
        launchStrategy.launch(context);
    }

    private void notifyListenerAndStat(final Uri data, final String element) {
        // Only the element name and bar style are sent. listener is not called here.
        final String barStyle = getBarStyle(data);
        final ParamsBuilder paramsBuilder = metricaLogger.createParamsBuilder(2);
        paramsBuilder.params.put("element", element);
        paramsBuilder.params.put("bar_style", barStyle);
        metricaLogger.sendEvent("searchlib_bar_element_clicked", paramsBuilder);
    }

    public interface HandlerListener {

        final class EmptyListener implements HandlerListener {
        }

    }

    /**
     * Fixes the source bar and the value main, so only the action, logo or informers, varies per
     * launch.
     */
    public static final class ApplicationLaunchListener
            extends LaunchStrategies$ApplicationLaunchListener {

        public ApplicationLaunchListener(final ApplicationLaunchStat launchStat,
                                         final String action) {
            super(launchStat, "bar", action, "main");
        }

    }


}
