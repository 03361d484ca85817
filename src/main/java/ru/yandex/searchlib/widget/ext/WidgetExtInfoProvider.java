/*
 * Supplies the extended home-screen widget's configuration to the search library: its provider
 * class, default element lines, clid, update intents, informer settings, launch strategies and
 * splash preview. The constructor fills defaultConfig from DEFAULT_ELEMENT_LINES and checks the
 * shape of those lines. Several getters cast defaultConfig to WidgetExtDefaultConfig, so that
 * field must keep that type. The nested preview renderer builds a full widget renderer over fixed
 * splash settings and inflates its RemoteViews into a caller's container. Those splash settings
 * read their element lines back from getPackageNameGroups.
 */
package ru.yandex.searchlib.widget.ext;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManagerImpl;
import ru.yandex.searchlib.deeplinking.DefaultMainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.LaunchStrategy;
import ru.yandex.searchlib.deeplinking.MainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.WidgetInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.splash.SplashPreviewRenderer;
import ru.yandex.searchlib.util.PendingIntentHelper;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;

/**
 * Widget info provider for WidgetExt; it keeps no state beyond defaultConfig.
 */
public class WidgetExtInfoProvider implements WidgetInfoProvider {

    /**
     * Default element names in display order. Arrays.asList gives a fixed-size list, so adding or
     * removing elements throws.
     */
    public static final List<String> DEFAULT_ELEMENTS = Arrays.asList("Time", "Traffic", "Battery", "Weather");

    /**
     * A single line holding the four defaults, which passes the constructor's checks: 1 line is at
     * most 4, and 4 elements are at most 4.
     */
    public static final List<List<String>> DEFAULT_ELEMENT_LINES = Collections.singletonList(DEFAULT_ELEMENTS);

    /**
     * Public and mutable. getPackageNames, getPackageNameGroups and getVersion cast it to
     * WidgetExtDefaultConfig, so assigning any other WidgetDefaultConfig makes them throw
     * ClassCastException.
     */
    public WidgetDefaultConfig defaultConfig;

    /**
     * Throws IllegalArgumentException if the default lines break the size rules; an empty list of
     * lines skips every check.
     */
    public WidgetExtInfoProvider() {
        List<List<String>> elementLines = DEFAULT_ELEMENT_LINES;
        defaultConfig = new WidgetExtDefaultConfig(elementLines);
        // the default layout must fit into at most 4 lines of at most 4 elements each
        if (!elementLines.isEmpty()) {
            // For example, five lines throw here before any line is inspected.
            if (elementLines.size() > 4) {
                throw new IllegalArgumentException("Number of default element lines must not exceed 4");
            }
            for (List<String> line : elementLines) {
                // Lines are checked in order, and the first empty or over-long line throws.
                if (line.isEmpty()) {
                    throw new IllegalArgumentException("Number of default element in line must not be empty");
                }
                if (line.size() > 4) {
                    throw new IllegalArgumentException("Number of default element in line must not exceed 4");
                }
            }
        }
    }

    @Override
    public void start() {
        // Only checks that defaultConfig is still set; it throws NullPointerException if the
        // public field was cleared.
        Objects.requireNonNull(defaultConfig);
    }

    @Override
    public void clearState() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Class<? extends AppWidgetProvider> getProviderClass() {
        // getAppWidgetIds and getEntryPoint are also keyed on WidgetExt, so changing the class
        // here alone would make them disagree.
        return WidgetExt.class;
    }

    @Override
    public List<String> getPackageNames() {
        // Package names come straight from the default config, not from any placed widget.
        return ((WidgetExtDefaultConfig) defaultConfig).packageNames;
    }

    @Override
    public List<List<String>> getPackageNameGroups() {
        // The groups are the default element lines. With the defaults, group 0 is Time, Traffic,
        // Battery, Weather, and there is no group 1.
        return ((WidgetExtDefaultConfig) defaultConfig).elementLines;
    }

    @Override
    public SplashPreviewRenderer getSplashPreviewRenderer() {
        // A new renderer is made on each call, holding this provider.
        return new WidgetExtPreviewRenderer(this);
    }

    public AppEntryPoint getEntryPoint() {
        // The entry point is identified by WidgetExt's canonical class name, which getClid and the
        // rates and weather builders use.
        return AppEntryPoint.create(WidgetExt.class.getCanonicalName());
    }

    public String getClid() {
        ClidManager clidManager = SearchLibInternalCommon.getClidManager();
        AppEntryPoint entryPoint = getEntryPoint();
        // Fails fast with NullPointerException if no clid manager is available, before any wait
        // starts.
        Objects.requireNonNull(clidManager);
        String clid = null;
        try {
            // If the wait is interrupted, the interrupt status is restored and the method returns
            // null, so callers must accept a null clid.
            clid = clidManager.resolveEntryPointClid(entryPoint, 2);
        } catch (InterruptedException ignore) {
            Thread.currentThread().interrupt();
        }
        return clid;
    }

    @Override
    public PendingIntent createUpdateInformersPendingIntent(Context context, int appWidgetId) {
        // The explicit component makes the broadcast reach only WidgetExtEventsReceiver, with the
        // update-informers action.
        Intent intent = new Intent().setClass(context, WidgetExtEventsReceiver.class)
                .setAction("ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS");
        // putWidgetId also sets a per-widget data URI. PendingIntent matching compares data but
        // not extras, so widgets 3 and 4 get separate PendingIntents instead of sharing one.
        WidgetIntentHelper.putWidgetId(intent, appWidgetId);
        return PendingIntentHelper.getBroadcast(context, intent);
    }

    @Override
    public InformersSettings getInformersSettings(Context context) {
        // Each call returns a fresh settings object, so its widget-id cache lasts only as long as
        // that instance.
        return new WidgetExtInformersConsumerSettings(context, this,
                SearchLibInternalCommon.getTrendConfig());
    }

    @Override
    public int getVersion() {
        // The cast throws ClassCastException if defaultConfig has the wrong type, and
        // requireNonNull throws if it is null. Otherwise the version is 2, which
        // WidgetLayoutSettingsImpl.getVersion passes on.
        Objects.requireNonNull((WidgetExtDefaultConfig) defaultConfig);
        return 2;
    }

    @Override
    public int[] getAppWidgetIds(Context context) {
        // Returns only the ids of widgets bound to WidgetExt.
        return WidgetUtils.getAppWidgetIds(context, getProviderClass());
    }

    @Override
    public void setDeepLinkHandlerManager(DeepLinkHandlerManager deepLinkHandlerManager) {
        SearchLibInternalCommon.getLocalPreferences();
        SearchLibInternalCommon.getWidgetFeaturesConfig();
        // The handler receives the shared logger, preferences, clid manager, features config and
        // this provider.
        WidgetDeepLinkHandler deepLinkHandler = new WidgetDeepLinkHandler(
                SearchLibInternalCommon.getEventLogger(),
                SearchLibInternalCommon.getLocalPreferences(),
                SearchLibInternalCommon.getClidManager(),
                this,
                SearchLibInternalCommon.getWidgetFeaturesConfig()
        );
        ((DeepLinkHandlerManagerImpl) deepLinkHandlerManager).register("widget", deepLinkHandler);

        // Providers are notified only after the "widget" handler is registered, and the
        // registration cast needs a DeepLinkHandlerManagerImpl.
        for (InformersProvider informersProvider : SearchLibInternalCommon.getInformersProviders()) {
            informersProvider.onDeepLinkHandlerRegistered();
        }
    }

    @Override
    @Deprecated
    public void buildRatesInformerLaunchStrategy(Context context, LaunchStrategy strategy, String value,
                                                 String secondValue) {
        // The builder must be a DefaultMainInformersLaunchStrategyBuilder or the cast throws. The
        // clid may be null if resolving it was interrupted.
        MainInformersLaunchStrategyBuilder builder = SearchLibInternalCommon.getMainInformersLaunchStrategyBuilder();
        AppEntryPoint entryPoint = getEntryPoint();
        String clid = getClid();
        ((DefaultMainInformersLaunchStrategyBuilder) builder)
                .buildRatesLaunchStrategy(context, strategy, value, secondValue, entryPoint, clid);
    }

    @Override
    @Deprecated
    public void buildTrafficInformerLaunchStrategy(Context context, LaunchStrategy strategy, String value) {
        MainInformersLaunchStrategyBuilder builder = SearchLibInternalCommon.getMainInformersLaunchStrategyBuilder();
        getEntryPoint();
        getClid();
        ((DefaultMainInformersLaunchStrategyBuilder) builder).buildTrafficLaunchStrategy(context, strategy, value);
    }

    @Override
    @Deprecated
    public void buildWeatherInformerLaunchStrategy(Context context, LaunchStrategy strategy, String value,
                                                   String secondValue) {
        // Built the same way as the rates strategy: the widget's entry point and clid go to the
        // default builder.
        MainInformersLaunchStrategyBuilder builder = SearchLibInternalCommon.getMainInformersLaunchStrategyBuilder();
        AppEntryPoint entryPoint = getEntryPoint();
        String clid = getClid();
        ((DefaultMainInformersLaunchStrategyBuilder) builder)
                .buildWeatherLaunchStrategy(context, strategy, value, secondValue, entryPoint, clid);
    }

    @Override
    public void buildNewsInformerLaunchStrategy(Context context, LaunchStrategy strategy, String value) {
        // News strategies go to the static widget builder, with no entry point or clid.
        WidgetInformersLaunchStrategyBuilder.buildNewsInformerLaunchStrategy(context, strategy, value);
    }

    /**
     * The widget's refresh button: the same as createUpdateInformersPendingIntent, the request
     * code being the widget id (WidgetRendererFull passes it).
     */
    @Override
    public PendingIntent getPendingIntent(Context context, int requestCode) {
        // The request code is passed on as the widget id.
        return createUpdateInformersPendingIntent(context, requestCode);
    }

    /**
     * Opens the url: in the browser the user prefers, else any that handles it.
     */
    @Override
    public void launch(Context context, LaunchStrategy strategy, String url) {
        // The url is passed as both arguments. The strategy must be filled in before launch is
        // called on it.
        WidgetInformersLaunchStrategyBuilder.buildBrowseUriLaunchStrategy(strategy, url, url);
        strategy.launch(context);
    }

    @Override
    @Deprecated
    public void launchLegacy(Context context, LaunchStrategy strategy, String url) {
        // Behaves exactly like launch.
        launch(context, strategy, url);
    }

    /**
     * GUESS: the extra only told the older widgets which element was clicked; the url is opened
     * the same way.
     */
    @Override
    @Deprecated
    public void launchWithExtra(Context context, LaunchStrategy strategy, String url, String extraId) {
        // extraId is not read; only the url affects the result.
        launch(context, strategy, url);
    }

    /**
     * GUESS: as launchWithExtra.
     */
    @Override
    @Deprecated
    public void launchWithExtras(Context context, LaunchStrategy strategy, String url, String extras) {
        // extras is not read; only the url affects the result.
        launch(context, strategy, url);
    }

    /**
     * Empty. WidgetLayoutSettingsImpl calls this, clearState and onDestroy from its limit getters,
     * and with this provider those calls do nothing.
     */
    @Override
    public void refreshWidgets() {
    }

    @Override
    public void updateWidgets() {
    }

    @Override
    public void reset() {
        // Acts only when the current widget component uses this very instance; otherwise the
        // preferences are left untouched.
        WidgetComponent widgetComponent = SearchLibInternalCommon.getWidgetComponent();
        if (widgetComponent != null && widgetComponent.getInfoProvider() == this) {
            NotificationPreferences.Editor editor = SearchLibInternalCommon.getNotificationPreferences().edit();
            editor.setState(2, 6);
            editor.apply();
        }
    }

    /**
     * Draws a one-off widget preview from the informer data it is given, using the real renderer
     * classes.
     */
    public static class WidgetExtPreviewRenderer implements SplashPreviewRenderer {
        public final WidgetInfoProvider infoProvider;

        public WidgetExtPreviewRenderer(WidgetInfoProvider infoProvider) {

            this.infoProvider = infoProvider;
        }

        @Override
        public void render(Context context,
                           ViewGroup container,
                           InformersSettings informersSettings,
                           TrendSettings trendSettings,
                           Map<String, InformerData> informerDataMap,
                           UiConfig uiConfig,
                           boolean rtl) {
            // Splash settings give a light theme, a visible search line and the provider's default
            // element lines.
            WidgetSettings widgetSettings = new WidgetSplashSettings(infoProvider);
            WidgetFeaturesConfig featuresConfig = SearchLibInternalCommon.getWidgetFeaturesConfig();
            // Features are applied to the provider before the element provider and renderer are
            // built from it.
            WidgetUtils.applyFeatures(infoProvider, featuresConfig);
            Object lock = WidgetElementProviderImpl.LOCK;
            Collection<InformersProvider> informersProviders = SearchLibInternalCommon.getInformersProviders();
            featuresConfig.isExtendedElementsEnabled();
            // Elements are backed by the informer data map passed to render, not by stored widget
            // data.
            WidgetElementProviderImpl elementProvider = new WidgetElementProviderImpl(context,
                    informerDataMap, informersProviders, false, null);
            WidgetLayoutSettings layoutSettings = new WidgetLayoutSettingsImpl(widgetSettings, infoProvider);
            WidgetElementsExpandingLayout layout = new WidgetElementsExpandingLayout(context,
                    layoutSettings, elementProvider, 1, false);
            // The factory's full renderer must be a WidgetRendererFull or the cast throws.
            WidgetRendererFull widgetRenderer = (WidgetRendererFull) new WidgetRendererFactory(featuresConfig)
                    .createFullRenderer(trendSettings, widgetSettings, layout, infoProvider, elementProvider, informerDataMap);
            // -1 is passed instead of a placed widget's id. apply then inflates the RemoteViews
            // against the application context, and the result is added to the container.
            RemoteViews remoteViews = widgetRenderer.createRemoteViews(context, -1);
            container.addView(remoteViews.apply(context.getApplicationContext(), container));
        }
    }

    /**
     * Fixed, read-only widget settings used only for the splash preview.
     */
    public static class WidgetSplashSettings implements WidgetSettings {
        public final WidgetInfoProvider infoProvider;

        public WidgetSplashSettings(WidgetInfoProvider infoProvider) {
            this.infoProvider = infoProvider;
        }

        @Override
        public boolean isDarkTheme(Context context) {
            return false;
        }

        @Override
        public List<String> getLineElements(Context context, int line) {
            List<List<String>> lines = infoProvider.getPackageNameGroups();
            if (line < lines.size()) {
                return lines.get(line);
            }
            return Collections.emptyList();
        }

        @Override
        public boolean isSearchLineVisible(Context context) {
            return true;
        }

        @Override
        public int getBackgroundTransparency(Context context) {
            return 20;
        }
    }
}
