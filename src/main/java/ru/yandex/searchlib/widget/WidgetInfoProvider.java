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
