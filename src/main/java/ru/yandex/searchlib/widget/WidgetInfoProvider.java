package ru.yandex.searchlib.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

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

    /** Same as {@link #getProviderClass()}. */
    default Class<? extends AppWidgetProvider> getWidgetClass() {
        return getProviderClass();
    }

    /**
     * The widget's label, as the app declares it for the launcher (its AppWidgetProviderInfo), or
     * null when the widget is not declared.
     */
    @Nullable
    default CharSequence getWidgetLabel(@NonNull Context context) {
        final AppWidgetProviderInfo info = findProviderInfo(context);
        return info != null ? info.loadLabel(context.getPackageManager()) : null;
    }

    /**
     * The widget's description, as the app declares it; null before Android 12, which has no
     * description, or when the widget is not declared.
     */
    @Nullable
    default CharSequence getWidgetDescription(@NonNull Context context) {
        final AppWidgetProviderInfo info = findProviderInfo(context);
        return info != null && Build.VERSION.SDK_INT >= 31 ? info.loadDescription(context) : null;
    }

    /** The widget's declared preview image, or null. */
    @Nullable
    default Drawable getWidgetPreview(@NonNull Context context) {
        final AppWidgetProviderInfo info = findProviderInfo(context);
        return info != null ? info.loadPreviewImage(context, 0) : null;
    }

    /** The widget's declared icon, or null. */
    @Nullable
    default Drawable getWidgetIcon(@NonNull Context context) {
        final AppWidgetProviderInfo info = findProviderInfo(context);
        return info != null ? info.loadIcon(context, 0) : null;
    }

    /**
     * The launcher's description of this app's widget of {@link #getProviderClass()}, or null
     * when the app declares no such widget.
     */
    @Nullable
    default AppWidgetProviderInfo findProviderInfo(@NonNull Context context) {
        final ComponentName component = new ComponentName(context, getProviderClass());
        for (final AppWidgetProviderInfo info
                : AppWidgetManager.getInstance(context).getInstalledProviders()) {
            if (component.equals(info.provider)) {
                return info;
            }
        }
        return null;
    }

}
