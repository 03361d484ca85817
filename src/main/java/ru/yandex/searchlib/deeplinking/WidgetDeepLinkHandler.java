package ru.yandex.searchlib.deeplinking;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformerUrlUtil;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.search.SearchSettings;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.WidgetStat;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.ext.WidgetExt;
import ru.yandex.translate.R;

/**
 * The searchlib://widget links of the home screen widget (WidgetDeepLinkBuilder and the widget's
 * renderers build them): homepage (the logo), searchUi (the search line, with the trend query when
 * one is shown), voiceUi, settings and informer/&lt;element&gt;. Every link carries widgetId, and
 * each handled click is reported as "searchlib_widget_clicked". It works like the bar's
 * BaseNotificationDeepLinkHandler, under the widget's entry point.
 */
public class WidgetDeepLinkHandler implements DeepLinkHandler {

    /**
     * The entry point of the widget: clids for launches from the widget are resolved for it.
     */
    // GUESS: the same entry point the widget's info provider reports (the widget class's name)
    public static final AppEntryPoint WIDGET_ENTRY_POINT =
            AppEntryPoint.create(WidgetExt.class.getCanonicalName());

    /**
     * The widget's search settings, written by its search settings screen.
     */
    public static final String WIDGET_SEARCH_PREFERENCES = "widget_search_preferences";

    public final MetricaLogger metricaLogger;
    public final LocalPreferences localPreferences;
    public final ClidManager clidManager;
    @Nullable
    public final WidgetInfoProvider infoProvider;
    public final WidgetFeaturesConfig featuresConfig;
    public final WidgetStat widgetStat;

    public WidgetDeepLinkHandler(final MetricaLogger eventLogger,
                                 final LocalPreferences localPreferences,
                                 final ClidManager clidManager,
                                 @Nullable final WidgetInfoProvider infoProvider,
                                 final WidgetFeaturesConfig featuresConfig) {
        this.metricaLogger = eventLogger;
        this.localPreferences = localPreferences;
        this.clidManager = clidManager;
        this.infoProvider = infoProvider;
        this.featuresConfig = featuresConfig;
        this.widgetStat = new WidgetStat(eventLogger, featuresConfig);
    }

    /**
     * A handler over the running library's objects and its widget component's info provider.
     */
    public WidgetDeepLinkHandler() {
        this(SearchLibInternalCommon.getEventLogger(),
                SearchLibInternalCommon.getLocalPreferences(),
                SearchLibInternalCommon.getClidManager(),
                getComponentInfoProvider(),
                SearchLibInternalCommon.getWidgetFeaturesConfig());
    }

    @Nullable
    private static WidgetInfoProvider getComponentInfoProvider() {
        final WidgetComponent component = SearchLibInternalCommon.getWidgetComponent();
        return component != null ? component.getInfoProvider() : null;
    }

    @Override
    public boolean handle(@NonNull final Context context, @NonNull final Uri data,
                          @Nullable final Bundle extras) {
        final List<String> segments = data.getPathSegments();
        final String action = segments == null || segments.isEmpty() ? null : segments.get(0);
        if (action == null) {
            return false;
        }
        final Integer widgetId = getWidgetId(data);
        final String element;
        switch (action) {
            case "homepage":
                element = "logo";
                handleHomepage(context);
                break;
            case "searchUi":
                element = TextUtils.isEmpty(data.getQueryParameter("trend_query")) ? "searchline" : "trend";
                handleSearch(context, data, extras);
                break;
            case "voiceUi":
                element = "voice";
                handleVoice(context);
                break;
            case "settings":
                element = "settings";
                handleSettings(context, widgetId);
                break;
            case "informer":
                if (segments.size() < 2) {
                    return false;
                }
                element = segments.get(1);
                handleInformer(context, data, element);
                break;
            default:
                return false;
        }
        widgetStat.logWidgetClicked(context, element, widgetId, null);
        return true;
    }

    @Nullable
    private static Integer getWidgetId(@NonNull final Uri data) {
        final String widgetId = data.getQueryParameter("widgetId");
        if (widgetId == null) {
            return null;
        }
        try {
            return Integer.valueOf(widgetId);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Resolves the clid of the widget's entry point; null when interrupted.
     */
    @Nullable
    public final String getClid() {
        try {
            return clidManager.resolveEntryPointClid(WIDGET_ENTRY_POINT, 2);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private DefaultLaunchStrategy createLaunchStrategy(final String action) {
        return new DefaultLaunchStrategy(
                new LaunchStrategies$ApplicationLaunchListener(widgetStat, "widget", action, "main"));
    }

    /**
     * The logo opens the start page: the search app when it can show it, else the browser.
     */
    private void handleHomepage(final Context context) {
        final String clid = getClid();
        final DefaultLaunchStrategy launchStrategy = createLaunchStrategy("logo");
        final Uri uri = InformerUrlUtil.prepareHomepageUri(Uri.parse("morda://"));
        launchStrategy.addStep(new LaunchStrategies$OpenSearchappUriLaunchStep(uri, WIDGET_ENTRY_POINT, clid, false));
        final Uri homepageUri = SearchLibInternal.getSearchEngine().getHomepageUri(context);
        launchStrategy
                .addStep(new LaunchStrategies$YBroLaunchStep(homepageUri))
                .addStep(new LaunchStrategies$UriHandlerStep(homepageUri))
                .launch(context);
    }

    /**
     * The search line opens the search UI with the widget's own search settings; a trend query
     * shown in the line goes straight to the results, as on the bar.
     */
    private void handleSearch(final Context context, final Uri data, @Nullable final Bundle searchParams) {
        final boolean trend = !TextUtils.isEmpty(data.getQueryParameter("trend_query"));
        final Bundle extras = searchParams == null ? new Bundle() : new Bundle(searchParams);
        final SharedPreferences preferences =
                context.getSharedPreferences(WIDGET_SEARCH_PREFERENCES, Context.MODE_PRIVATE);
        // Both settings default to true while nothing has been saved, as the settings screen
        // reads them.
        extras.putParcelable("search_settings", new SearchSettings(
                preferences.getBoolean("save_search_history", true),
                preferences.getBoolean("search_for_apps", true)));
        final DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy();
        launchStrategy.steps.add(new LaunchStrategies.LaunchQuerySearchUiStep(
                data,
                SearchLibInternalCommon.getSearchUi(),
                WIDGET_ENTRY_POINT,
                getClid(),
                trend,
                "widget",
                // GUESS: the widget's origin and tag, named like the bar's
                "android-searchlib-widget",
                trend ? "search-button" : "trend-suggest",
                extras));
        launchStrategy.launch(context);
    }

    private void handleVoice(final Context context) {
        final DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy();
        launchStrategy.steps.add(new LaunchStrategies$LaunchSearchUiStep(
                SearchLibInternalCommon.getSearchUi(),
                WIDGET_ENTRY_POINT,
                getClid(),
                1, "widget", null));
        launchStrategy.launch(context);
    }

    /**
     * Opens the configuration activity that the widget declares for itself, for this widget.
     * Nothing opens when the widget id is missing or the widget declares none.
     */
    private void handleSettings(final Context context, @Nullable final Integer widgetId) {
        if (widgetId == null) {
            return;
        }
        final AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(widgetId);
        if (info == null || info.configure == null) {
            return;
        }
        final Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(info.configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId.intValue())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The informer elements open their pages through the info provider's launch strategies (the
     * query parameters are the ones DefaultMainInformerDeepLinkBuilder and the news element add);
     * the clock opens the alarms and the battery element the battery settings.
     */
    private void handleInformer(final Context context, final Uri data, final String informer) {
        widgetStat.informerClickStat.logClick("widget", informer);
        final DefaultLaunchStrategy launchStrategy = createLaunchStrategy("informers");
        switch (informer) {
            case "weather": {
                if (infoProvider == null) {
                    return;
                }
                final WeatherUrlDecorator decorator = new WeatherUrlDecorator(context, "sl_widget_weather");
                final String weatherUrl = decorator.decorate(InformerUrlUtil.getUriOrDefault(
                        data.getQueryParameter("weatherUrl"),
                        context.getString(R.string.searchlib_informer_weather_default_url))).toString();
                infoProvider.buildWeatherInformerLaunchStrategy(context, launchStrategy, weatherUrl,
                        data.getQueryParameter("regionId"));
                break;
            }
            case "traffic":
                if (infoProvider == null) {
                    return;
                }
                infoProvider.buildTrafficInformerLaunchStrategy(context, launchStrategy,
                        data.getQueryParameter("trafficUrl"));
                break;
            case "rates_usd":
            case "rates_eur":
                if (infoProvider == null) {
                    return;
                }
                infoProvider.buildRatesInformerLaunchStrategy(context, launchStrategy,
                        data.getQueryParameter("ratesUrl"), informer);
                break;
            case "news":
                if (infoProvider != null) {
                    infoProvider.buildNewsInformerLaunchStrategy(context, launchStrategy,
                            data.getQueryParameter("newsUrl"));
                } else {
                    WidgetInformersLaunchStrategyBuilder.buildNewsInformerLaunchStrategy(context, launchStrategy,
                            data.getQueryParameter("newsUrl"));
                }
                break;
            case "time":
                // GUESS: the clock element opens the alarms of the clock app
                launchStrategy.addStep(new LaunchStrategies$IntentHandlerStep(
                        new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                break;
            case "battery":
                // GUESS: the vendor's battery manager where there is one, else the system's
                // battery usage screen
                launchStrategy.addStep(new VendorBatteryLaunchStep())
                        .addStep(new LaunchStrategies$IntentHandlerStep(
                                new Intent(Intent.ACTION_POWER_USAGE_SUMMARY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                break;
            default:
                return;
        }
        launchStrategy.launch(context);
    }
}
