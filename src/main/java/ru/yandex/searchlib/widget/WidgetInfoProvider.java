package ru.yandex.searchlib.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.deeplinking.LaunchStrategy;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.splash.SplashPreviewRenderer;

/**
 * This interface provides basic methods required to work with widgets
 */
public interface WidgetInfoProvider {

    void start();

    /**
     * Must return a non-null PendingIntent for the given request code.
     */
    @NonNull
    PendingIntent getPendingIntent(@NonNull Context context, int requestCode);

    void refreshWidgets();

    void updateWidgets();

    int[] getAppWidgetIds(@NonNull Context ctx);

    @NonNull
    Class<? extends AppWidgetProvider> getProviderClass();

    @NonNull
    List<String> getPackageNames();

    /**
     * Like getPackageNames, but split into groups. Neither the list nor the groups may be null.
     */
    @NonNull
    List<List<String>> getPackageNameGroups();

    /**
     * Set {@link DeepLinkHandlerManager} to process deeplinks
     * @param deepLinkHandlerManager - an object that will handle deeplinks
     */
    void setDeepLinkHandlerManager(@Nullable DeepLinkHandlerManager deepLinkHandlerManager);

    /**
     * Registers the widget's deeplink handlers with the library's manager at start-up.
     */
    default void registerDeepLinkHandlers(@NonNull DeepLinkHandlerManager deepLinkHandlerManager) {
        setDeepLinkHandlerManager(deepLinkHandlerManager);
    }

    int getVersion();

    /**
     * Current launch method. The three deprecated variants below differ only in their extra
     * arguments.
     */
    void launch(@NonNull Context context, @NonNull LaunchStrategy strategy, @NonNull String url);

    /**
     * Deprecated launch
     * @param context - app context
     * @param strategy - how to launch the browser url
     * @param url - the url
     */
    @Deprecated
    void launchLegacy(@NonNull Context context, @NonNull LaunchStrategy strategy,
                      @NonNull String url);

    /**
     * Deprecated launch
     * @param context - app context
     * @param strategy - how to launch the browser url
     * @param url - the url
     * @param extraId - the extra info
     */
    @Deprecated
    void launchWithExtra(@NonNull Context context, @NonNull LaunchStrategy strategy,
                         @NonNull String url, @NonNull String extraId);

    /**
     * Deprecated launch
     * @param context - app context
     * @param strategy - how to launch the browser url
     * @param url - the url
     * @param extras - the extra info
     */
    @Deprecated
    void launchWithExtras(@NonNull Context context, @NonNull LaunchStrategy strategy,
                          @NonNull String url, @NonNull String extras);

    @NonNull
    InformersSettings getInformersSettings(@NonNull Context context);

    /**
     * The intent that asks for a fresh informers update of the widget with this id (the widget's
     * refresh button).
     */
    @NonNull
    PendingIntent createUpdateInformersPendingIntent(@NonNull Context context, int appWidgetId);

    /**
     * Adds the steps that open the rates informer's page.
     * @param value - the rates url
     * @param secondValue - the informer (rates_usd, rates_eur)
     */
    @Deprecated
    void buildRatesInformerLaunchStrategy(@NonNull Context context, @NonNull LaunchStrategy strategy,
                                          @Nullable String value, @Nullable String secondValue);

    /**
     * Adds the steps that open the traffic informer's page.
     * @param value - the traffic url
     */
    @Deprecated
    void buildTrafficInformerLaunchStrategy(@NonNull Context context, @NonNull LaunchStrategy strategy,
                                            @Nullable String value);

    /**
     * Adds the steps that open the weather informer's page.
     * @param value - the weather url
     * @param secondValue - the region id
     */
    @Deprecated
    void buildWeatherInformerLaunchStrategy(@NonNull Context context, @NonNull LaunchStrategy strategy,
                                            @Nullable String value, @Nullable String secondValue);

    /**
     * Adds the steps that open the news informer's page.
     * @param value - the news url
     */
    void buildNewsInformerLaunchStrategy(@NonNull Context context, @NonNull LaunchStrategy strategy,
                                         @Nullable String value);

    @NonNull
    SplashPreviewRenderer getSplashPreviewRenderer();

    /**
     * clearState, reset and onDestroy are separate lifecycle steps that each implementation
     * defines.
     */
    void clearState();

    void reset();

    void onDestroy();

}
