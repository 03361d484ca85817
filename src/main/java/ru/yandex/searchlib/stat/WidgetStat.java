/*
 * Logs widget events through MetricaLogger: clicks, enabling and disabling, and application
 * launches started from a widget. Click and enable events carry the provider class's simple name
 * and the design reported by widgetFeaturesConfig, and sendEvent adds the default place, version
 * and timestamp. An InformerClickStatImpl sharing the same logger is built for informer clicks.
 */
package ru.yandex.searchlib.stat;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.informers.InformersUpdateState;
import ru.yandex.searchlib.widget.DefaultWidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.ext.WidgetUtils;

public class WidgetStat implements ApplicationLaunchStat {
    /**
     * One minute in milliseconds is 60000; DAY_MILLIS below is 86400000.
     */
    public final static long MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public final static long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    public final InformerClickStatImpl informerClickStat;

    public final @NonNull MetricaLogger metricaLogger;
    public final WidgetFeaturesConfig widgetFeaturesConfig;

    /**
     * Takes the features config that supplies widgetDesign for every event.
     */
    public WidgetStat(final @NonNull MetricaLogger metricaLogger,
                      final @NonNull WidgetFeaturesConfig widgetFeaturesConfig) {
        this.metricaLogger = metricaLogger;
        this.widgetFeaturesConfig = widgetFeaturesConfig;
        // Built on the same logger, so its events go to the same reporter.
        this.informerClickStat = new InformerClickStatImpl(metricaLogger);
    }

    /**
     * The stat of the widget's own events (enabling, disabling), which do not depend on the
     * features config: the default features are used.
     */
    public WidgetStat(final @NonNull MetricaLogger metricaLogger,
                      final @NonNull InformersUpdateState informersUpdateState) {
        this(metricaLogger, new DefaultWidgetFeaturesConfig());
    }
    public final void logWidgetClicked(@NonNull final Context context,
                                       @NonNull final String element,
                                       @Nullable final Integer widgetId,
                                       @Nullable ParamsBuilder additionalParams) {
        // With no widget id no lookup is made, and provider, and hence widgetProvider, is null;
        // otherwise the provider class comes from the widget's info.
        final Class<? extends AppWidgetProvider> provider =
                widgetId == null ? null : WidgetUtils.getWidgetInfo(context, widgetId).getProviderClass();

        // Three slots for element, provider and design; MetricaLogger adds three more for its
        // defaults, giving 6.
        final ParamsBuilder paramsBuilder = createParamsBuilder(3);
        paramsBuilder.put("element", element);
        paramsBuilder.put("widgetProvider", getWidgetName(provider));
        paramsBuilder.put("widgetDesign", getWidgetDesign(provider));
        if (additionalParams != null) {
            // Merged last, so extra params can replace element, widgetProvider or widgetDesign.
            paramsBuilder.merge(additionalParams);
        }
        metricaLogger.sendEvent("searchlib_widget_clicked", paramsBuilder);
    }

    public final void logWidgetEnabled(final boolean enable,
                                       @NonNull final Class<? extends AppWidgetProvider> provider) {
        final ParamsBuilder paramsBuilder = createParamsBuilder(3);
        paramsBuilder.put("enable", enable);
        paramsBuilder.put("widgetProvider", getWidgetName(provider));
        paramsBuilder.put("widgetDesign", getWidgetDesign(provider));
        metricaLogger.sendEvent("searchlib_widget_enable", paramsBuilder);
    }

    @Nullable
    public static String getWidgetName(@Nullable final Class<? extends AppWidgetProvider> provider) {
        // A null provider gives a null name; otherwise the result is the simple class name,
        // without the package.
        return provider == null ? null : provider.getSimpleName();
    }

    /**
     * Reports the design of the features config for every provider, including null.
     */
    public final String getWidgetDesign(@Nullable final Class<? extends AppWidgetProvider> provider) {
        return widgetFeaturesConfig.getDesign();
    }

    @Override
    public final void logApplicationLaunch(@NonNull final String kind,
                                           @NonNull final String application,
                                           @NonNull final String source,
                                           @NonNull final String intentAction,
                                           @Nullable final String intentData) {
        // The caller's kind is dropped; the launch is always reported with kind "widget", which
        // toKind keeps unchanged.
        metricaLogger.logApplicationOpen("widget", application, source, intentAction, intentData);
    }

    public final ParamsBuilder createParamsBuilder(final int additionalParamsCount) {
        // Passes the count straight through; the three default slots are added by MetricaLogger,
        // not here.
        return metricaLogger.createParamsBuilder(additionalParamsCount);
    }

    /** Parameters of a widget event with room for this many more; the same as createParamsBuilder. */
    public final ParamsBuilder createParams(final int additionalParamsCount) {
        return createParamsBuilder(additionalParamsCount);
    }
}
