package ru.yandex.searchlib.widget.ext;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.WidgetInformersProvider;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    /**
     * Ids of the widget elements the provider supplies: the id of its widget element (GUESS: one
     * element per provider, as WidgetInformersProvider.getWidgetElement gives).
     */
    public static List<String> getElementIds(WidgetInformersProvider provider) {
        WidgetElement element = provider.getWidgetElement();
        return Collections.singletonList(element.getId());
    }

    /**
     * The info provider of the widget with this id (GUESS: one widget kind per build, so the
     * provider of SearchLibInternalCommon.getWidgetComponent).
     */
    public static WidgetInfoProvider getWidgetInfo(Context context, int widgetId) {
        return SearchLibInternalCommon.getWidgetComponent().getInfoProvider();
    }

    /**
     * The info provider of the widget with this id; the same provider as getWidgetInfo gives.
     */
    public static WidgetInfoProvider getInfoProvider(Context context, int widgetId) {
        return getWidgetInfo(context, widgetId);
    }

    /**
     * Readies the provider for the widget component it belongs to.
     * GUESS: the provider is started, as the component does on its own start; a missing component
     * or provider leaves things as they are.
     */
    public static void setupProvider(WidgetInfoProvider provider, WidgetComponent component) {
        if (provider != null && component != null) {
            provider.start();
        }
    }

    /**
     * The extended widget's provider, named so the ids can be read before the library is ready.
     */
    public static final String WIDGET_EXT_CLASS = "ru.yandex.searchlib.widget.ext.WidgetExt";

    /**
     * Ids of all placed widgets of the library's widget provider. Before the library is
     * initialized, or when it has no widget component, the extended widget's ids (GUESS: the
     * library's one widget provider).
     */
    public static int[] getWidgetIds(Context context) {
        int[] ids;
        WidgetComponent component = SearchLibInternalCommon.isInitialized()
                ? SearchLibInternalCommon.getWidgetComponent()
                : null;
        if (component != null) {
            ids = component.getInfoProvider().getAppWidgetIds(context);
        } else {
            ids = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, WIDGET_EXT_CLASS));
        }
        return ids != null ? ids : new int[0];
    }

    /**
     * The widget's size in dp as the launcher reports it in the widget options: x is the minimum
     * width, y the minimum height (0 when the launcher gave none).
     */
    public static Point getWidgetSize(Context context, int widgetId) {
        Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId);
        if (options == null) {
            return new Point(0, 0);
        }
        return new Point(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0),
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0));
    }

    /**
     * How many informer lines fit into a widget heightDp high, kept within minLines..maxLines.
     * GUESS: the launcher grid's rule (a widget n cells high is 70 * n - 30 dp) gives the rows;
     * one row is the search line unless withoutSearchLine is set. version (the provider's
     * version) does not change the count.
     */
    public static int calculateLinesCount(Context context, int heightDp, int version,
                                          int maxLines, int minLines, boolean withoutSearchLine) {
        int rows = (heightDp + 30) / 70;
        int lines = withoutSearchLine ? rows : rows - 1;
        return Math.max(minLines, Math.min(maxLines, lines));
    }

    /**
     * The stored settings of one widget.
     */
    public static WidgetSettingsStore getWidgetSettings(Context context, int widgetId) {
        return new WidgetSettingsStore(context, widgetId);
    }

    /**
     * The id of the widget element that shows the informer with this name: the name with its
     * first letter in upper case ("traffic" gives "Traffic"), as the element ids are spelled.
     * GUESS: the rule, from the ids the informer names map to.
     */
    public static String toElementId(String informerName) {
        if (informerName == null || informerName.isEmpty()) {
            return informerName;
        }
        return Character.toUpperCase(informerName.charAt(0)) + informerName.substring(1);
    }

    /**
     * The info provider of the widget with this id; the same provider as getWidgetInfo gives.
     */
    public static WidgetInfoProvider getWidgetInfoProvider(Context context, int widgetId) {
        return getWidgetInfo(context, widgetId);
    }

    /**
     * Makes the provider draw with the given widget features.
     * GUESS: the renderers read the features config themselves (WidgetRendererFactory), and the
     * info provider keeps no features of its own, so there is nothing to store on it.
     */
    public static void applyFeaturesConfig(WidgetInfoProvider provider, WidgetFeaturesConfig featuresConfig) {
    }

    /** The same as applyFeaturesConfig. */
    public static void applyFeatures(WidgetInfoProvider provider, WidgetFeaturesConfig featuresConfig) {
        applyFeaturesConfig(provider, featuresConfig);
    }

    /**
     * Ids of all placed widgets of the given provider class in this application.
     */
    public static int[] getAppWidgetIds(Context context, Class<? extends AppWidgetProvider> providerClass) {
        return AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, providerClass));
    }
}
