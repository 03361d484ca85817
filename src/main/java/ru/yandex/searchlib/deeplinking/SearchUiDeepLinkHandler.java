/*
 * Dispatches deep links on their first path segment (search, nav, app, chooser-report or
 * homepage). The search, nav and homepage branches launch DefaultLaunchStrategy instances, each
 * passed through applyWidgetType, so a widget type in the extras bundle wraps the strategy first.
 * The link's query parameters supply query, url, package, initiator, from and clid. The bundle
 * supplies the entry point, extra search parameters under additional_search_params, and the widget
 * type. launchSearch is the search path shared by search and nav: it defaults the source and clid,
 * stacks the parameter and id decorators, and reports the chosen application through
 * SearchLaunchListener. handle returns true for search, nav and app links and false for the rest,
 * even when chooser-report logs something or homepage launches something.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.informers.InformerUrlUtil;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.Log;

public class SearchUiDeepLinkHandler implements DeepLinkHandler {
    public final ClidManager clidManager;
    public final SearchEngine searchEngine;
    public final SearchUiStat stat;
    /**
     * Source of the uuid that SearchLaunchListener reports, and of the ids that IdsUrlDecorator
     * adds to search URLs.
     */
    public final IdsProvider idsProvider;
    public final SearchUiLaunchStrategyBuilder launchStrategyBuilder;

    /**
     * The library's ids provider; its uuid is sent, and the device id when it is an IdsProvider as
     * well.
     */
    public SearchUiDeepLinkHandler(ClidManager clidManager, SearchEngine searchEngine, SearchUiStat stat,
            final IdsProviderWithUserInfo idsProvider, SearchUiLaunchStrategyBuilder launchStrategyBuilder) {
        // The anonymous adapter reads the uuid from the captured parameter on every call and
        // answers null for the device id.
        this(clidManager, searchEngine, stat, idsProvider instanceof IdsProvider ? (IdsProvider) idsProvider
                : new IdsProvider() {
                    @Override
                    public String getUuid() {
                        return idsProvider.getUuid();
                    }

                    @Override
                    public String getDeviceId() {
                        return null;
                    }
                }, launchStrategyBuilder);
    }

    public SearchUiDeepLinkHandler(ClidManager clidManager, SearchEngine searchEngine, SearchUiStat stat,
            IdsProvider idsProvider, SearchUiLaunchStrategyBuilder launchStrategyBuilder) {
        this.clidManager = clidManager;
        this.searchEngine = searchEngine;
        this.stat = stat;
        this.idsProvider = idsProvider;
        this.launchStrategyBuilder = launchStrategyBuilder;
    }

    /**
     * A link with no path segments returns false. Otherwise only the first segment picks the
     * branch, so /search/extra is handled as search.
     */
    @Override
    public final boolean handle(Context context, Uri uri, Bundle additionalData) {
        List<String> segments = uri.getPathSegments();
        if (segments == null || segments.isEmpty()) {
            return false;
        }

        String searchUiPath = segments.get(0);
        switch (searchUiPath) {
            case "search":
                String query = uri.getQueryParameter("query");
                // A search link with a missing or empty query opens nothing but still returns
                // true, so the link counts as handled.
                if (!TextUtils.isEmpty(query)) {
                    String initiator = getInitiator(uri);
                    String from = uri.getQueryParameter("from");
                    String clids = uri.getQueryParameter("clid");
                    AppEntryPoint appEntryPoint = getEntryPoint(additionalData);
                    Map<String, String> additionalParams = null;
                    // With no bundle, or no additional_search_params entry, the map stays null and
                    // launchSearch adds only the ids decorator.
                    if (additionalData != null) {
                        ParcelableParams parcelableParams = additionalData.getParcelable("additional_search_params");
                        if (parcelableParams != null) {
                            additionalParams = parcelableParams.params;
                        }
                    }

                    // from and clid may be null here; launchSearch turns a missing from into input
                    // and resolves a null clid from the entry point.
                    launchSearch(context, initiator, query, from, clids, appEntryPoint, additionalParams, additionalData);
                }
                return true;
            case "nav":
                String url = uri.getQueryParameter("url");
                String searchQuery = uri.getQueryParameter("query");
                String navInitiator = getInitiator(uri);
                AppEntryPoint navEntryPoint = getEntryPoint(additionalData);
                Map<String, String> navAdditionalParams = null;
                if (additionalData != null) {
                    ParcelableParams parcelableParams = additionalData.getParcelable("additional_search_params");
                    if (parcelableParams != null) {
                        navAdditionalParams = parcelableParams.params;
                    }
                }

                // With a url, steps are added as YBroLaunchStep, then OpenSearchappUriLaunchStep,
                // then UriHandlerStep, all on the parsed url. launchSearch and homepage instead
                // add the searchapp step first.
                if (!TextUtils.isEmpty(url)) {
                    Uri wrappedUrl = Uri.parse(url);
                    DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy(
                            new LaunchStrategies$ApplicationLaunchListener(stat, navInitiator,
                                    "suggest", "url")
                    );
                    String urlClid = wrappedUrl.getQueryParameter("clid");
                    launchStrategy.addStep(new LaunchStrategies$YBroLaunchStep(wrappedUrl))
                            .addStep(
                                    new LaunchStrategies$OpenSearchappUriLaunchStep(InformerUrlUtil.toSearchappUri(wrappedUrl),
                                            navEntryPoint, urlClid, false))
                            .addStep(new LaunchStrategies$UriHandlerStep(wrappedUrl));
                    boolean navigationOpened = applyWidgetType(additionalData, launchStrategy).launch(context);

                    // Nav falls back to a full_text search only when the launch returns false and
                    // the link also carries a query; getSearchType maps full_text to 2.
                    if (!navigationOpened && !TextUtils.isEmpty(searchQuery)) {
                        launchSearch(context, navInitiator, searchQuery, "full_text", urlClid, navEntryPoint, navAdditionalParams, additionalData);
                    }
                } else if (!TextUtils.isEmpty(searchQuery)) {
                    // Without a url, a query alone runs a fact search with the deep link's own
                    // clid.
                    String navClid = uri.getQueryParameter("clid");
                    launchSearch(context, navInitiator, searchQuery, "fact", navClid, navEntryPoint, navAdditionalParams, additionalData);
                }
                return true;
            case "app":
                final String packageName = uri.getQueryParameter("package");
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                // A package with no launch intent is dropped silently: it still returns true and
                // nothing is logged.
                if (launchIntent == null) {
                    return true;
                }
                // NEW_TASK lets a non-activity context start the app. CLEAR_TASK, used with it,
                // clears any existing task of that app so it opens fresh at its launch activity.
                context.startActivity(
                        launchIntent
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                String appInitiator = getInitiator(uri);
                stat.logApplicationLaunch(appInitiator, packageName,
                        "suggest",
                        "main",
                        null);
                return true;
            case "chooser-report":
                if (additionalData != null) {
                    ComponentName component = null;
                    // Intent.EXTRA_CHOSEN_COMPONENT exists from API 22; on older devices component
                    // stays null and nothing is reported.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        component = additionalData.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT);
                    }
                    String reportInit = getInitiator(uri);
                    String reportQuery = uri.getQueryParameter("query");
                    String[] packages = additionalData.getStringArray("packages");
                    boolean retail = additionalData.getBoolean("general");
                    // Component, packages and query must all be present. The general flag reads as
                    // false when the bundle lacks it.
                    if (component != null && packages != null && reportQuery != null) {
                        // Packages are joined with commas, so {"a", "b"} becomes a,b.
                        // searchlib_navigate_to_application is reported before the application
                        // launch is logged.
                        ParamsBuilder paramsBuilder = stat.createInitiatorParams(reportInit, 4);
                        paramsBuilder.params.put("query", reportQuery);
                        paramsBuilder.params.put("component", component.toString());
                        paramsBuilder.params.put("packages", TextUtils.join(",", packages));
                        paramsBuilder.params.put("general", retail);
                        stat.metricaLogger.reportEvent("searchlib_navigate_to_application", paramsBuilder);
                        stat.logApplicationLaunch(reportInit, component.getPackageName(),
                                "navigation",
                                "main",
                                null);
                    }
                }
                return false;
            case "homepage":
                AppEntryPoint entryPoint = getEntryPoint(additionalData);
                String cid;
                try {
                    // resolveEntryPointClid can be interrupted. The interrupt flag is then set
                    // again and the homepage launch continues with a null clid.
                    cid = clidManager.resolveEntryPointClid(entryPoint, 2);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    cid = null;
                }
                String homepageInitiator = getInitiator(uri);
                DefaultLaunchStrategy homepageStrategy = new DefaultLaunchStrategy(
                        new LaunchStrategies$ApplicationLaunchListener(stat, homepageInitiator, "logo", "main")
                );

                // The searchapp step is always added. The YBroLaunchStep and UriHandlerStep on the
                // engine's homepage URI are added only when a search engine was given.
                homepageStrategy.addStep(new LaunchStrategies$OpenSearchappUriLaunchStep(
                        InformerUrlUtil.toSearchappUri(Uri.parse("morda://")), entryPoint, cid, false));
                if (searchEngine != null) {
                    Uri homepageUri = searchEngine.getHomepageUri(context);
                    homepageStrategy.addStep(new LaunchStrategies$YBroLaunchStep(homepageUri));
                    homepageStrategy.addStep(new LaunchStrategies$UriHandlerStep(homepageUri));
                }

                applyWidgetType(additionalData, homepageStrategy).launch(context);
                return false;
            default:
                return false;
        }
    }

    /**
     * Builds and launches a search strategy. It adds a searchapp step on a decorated viewport URI
     * first, then, when a search engine exists, a YBroLaunchStep and a UriHandlerStep on the
     * engine's search URI. SearchLaunchListener receives the defaulted from as the reported
     * source.
     */
    public final void launchSearch(Context context, String initiator, String query, String from, String clid, AppEntryPoint appEntryPoint, Map<String, String> additionalParams, Bundle bundle) {
        // An empty or null from becomes input, which getSearchType maps to 1.
        if (TextUtils.isEmpty(from)) {
            from = "input";
        }
        int searchType = getSearchType(from);

        String suggestParam = "suggest_trend";
        // suggest_trend searches put utm_source into a new map and leave the caller's map
        // untouched. {a=1} becomes {a=1, utm_source=android-searchlib-suggest}, and an existing
        // utm_source is overwritten.
        if (suggestParam.equals(from)) {
            if (additionalParams != null) {
                ArrayMap<String, String> params = new ArrayMap<>(additionalParams.size() + 1);
                params.putAll(additionalParams);
                params.put("utm_source", "android-searchlib-suggest");
                additionalParams = params;
            } else {
                additionalParams = Collections.singletonMap("utm_source", "android-searchlib-suggest");
            }
        }

        AndroidLog androidLog = Log.logger;
        String uuid = idsProvider.getUuid();
        DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy(
                new SearchLaunchListener(stat, initiator, uuid, from)
        );

        // Only a null clid is resolved; an empty string is kept. If the wait is interrupted, the
        // flag is set again and clid stays null.
        if (clid == null) {
            try {
                clid = clidManager.resolveEntryPointClid(appEntryPoint, 2);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }

        // decorator adds the extra parameters, if any, and then the ids. The same decorator feeds
        // the searchapp URI and is passed to getSearchUri.
        CombinedUrlDecorator.Builder paramsDecoratorBuilder = new CombinedUrlDecorator.Builder();
        if (additionalParams != null) {
            paramsDecoratorBuilder.add(new UrlDecoratorFactory.UrlParamsDecoratorImpl(additionalParams));
        }
        paramsDecoratorBuilder.add(new IdsUrlDecorator(idsProvider));
        CombinedUrlDecorator decorator = paramsDecoratorBuilder.build();

        CombinedUrlDecorator.Builder searchappDecoratorBuilder = new CombinedUrlDecorator.Builder();
        searchappDecoratorBuilder.add(decorator);
        // For a non-empty query the searchapp URI also gets SEARCH_URL_DECORATOR, applied after
        // the parameters and ids.
        if (!TextUtils.isEmpty(query)) {
            searchappDecoratorBuilder.add(DefaultSearchUiLaunchStrategyBuilder.SEARCH_URL_DECORATOR);
        }
        CombinedUrlDecorator searchappDecorator = searchappDecoratorBuilder.build();

        // A null query becomes text with an empty value. If decoration returns null, the
        // undecorated viewport URI is used.
        Uri viewportUri = Uri.parse("viewport://").buildUpon()
                .appendQueryParameter("text", query != null ? query : "").build();
        Uri decoratedUri = searchappDecorator.decorate(viewportUri);
        Uri searchappUri = InformerUrlUtil.toSearchappUri(decoratedUri != null ? decoratedUri : viewportUri);
        launchStrategy.addStep(new LaunchStrategies$OpenSearchappUriLaunchStep(searchappUri, appEntryPoint, clid, false));

        if (searchEngine != null) {
            boolean voice = "voice".equals(from);
            Uri searchUri = searchEngine.getSearchUri(context, query, voice, searchType, decorator);
            launchStrategy.addStep(new LaunchStrategies$YBroLaunchStep(searchUri));
            launchStrategy.addStep(new LaunchStrategies$UriHandlerStep(searchUri));
        }

        applyWidgetType(bundle, launchStrategy).launch(context);
    }

    /**
     * Reports searchlib_search_clicked with the kind derived from the initiator, the search
     * source, the uuid, and the application named by the launch strategy.
     */
    public static class SearchLaunchListener implements LaunchStrategy.LaunchListener {
        public final SearchUiStat stat;
        public final String initiator;
        public final String uuid;
        public final String from;

        public SearchLaunchListener(SearchUiStat stat, String initiator, String uuid, String from) {
            this.stat = stat;
            this.initiator = initiator;
            this.from = from;
            this.uuid = uuid;
        }

        @Override
        public final void onLaunch(String application) {
            MetricaLogger metricaLogger = stat.metricaLogger;
            ParamsBuilder paramsBuilder = metricaLogger.createParams(4);
            paramsBuilder.params.put("kind", MetricaLogger.getKind(initiator));
            paramsBuilder.params.put("source", from);
            paramsBuilder.params.put("searchlib_uuid", uuid);
            paramsBuilder.params.put("application", application);
            metricaLogger.reportEvent("searchlib_search_clicked", paramsBuilder);
        }
    }

    /**
     * Maps the search source to the type passed to getSearchUri. top, line, suggest_trend, fact
     * and full_text give 2; history gives 0; trend, voice, input and any unknown value give 1.
     */
    private static int getSearchType(String from) {
        int searchType;
        switch (from) {
            case "top":
            case "line":
            case "suggest_trend":
            case "fact":
            case "full_text":
                searchType = 2;
                break;
            case "history":
                searchType = 0;
                break;
            case "trend":
            case "voice":
            case "input":
            default:
                searchType = 1;
                break;
        }
        return searchType;
    }

    /**
     * Never returns null: when AppEntryPoint.fromBundle yields null, AppEntryPoint.DEFAULT is
     * used.
     */
    public static AppEntryPoint getEntryPoint(Bundle additionalData) {
        AppEntryPoint appEntryPoint = AppEntryPoint.fromBundle(additionalData);
        if (appEntryPoint == null) {
            appEntryPoint = AppEntryPoint.DEFAULT;
        }
        return appEntryPoint;
    }

    /**
     * A missing or empty initiator parameter becomes unknown, so statistics always get a value.
     */
    public static String getInitiator(Uri uri) {
        String initiator = uri.getQueryParameter("initiator");
        if (TextUtils.isEmpty(initiator)) {
            initiator = "unknown";
        }
        return initiator;
    }

    /**
     * Without a bundle or a searchlib_widget_type string, the same strategy comes back; otherwise
     * a wrapper does. Callers must launch the returned value, not the one passed in.
     */
    public static LaunchStrategy applyWidgetType(Bundle bundle, LaunchStrategy launchStrategy) {
        String widgetType = bundle != null ? bundle.getString("searchlib_widget_type") : null;
        if (widgetType != null) {
            launchStrategy = LaunchStrategies.WidgetTypeLaunchStrategyWrapper.wrap(launchStrategy, widgetType);
        }
        return launchStrategy;
    }
}
