/*
 * Base Glance widget receiver that builds its widget component lazily and forwards widget events
 * to it. Each override first runs the platform handling, then initComponent, then calls the
 * updater or the tracker. An options change reports the widget size parsed from the new options
 * Bundle. A deletion restarts initialization and reports the deletion. An update starts
 * synchronization.
 */
package unnamed;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import ru.yandex.translate.core.TranslateApp;
// The widget's names that stand for other classes than the same names in unnamed.
import unnamed.widgetstartup.EntryIndex;
import unnamed.widgetstartup.Point2;

/**
 * Base widget provider that sets up the app component and reports widget events.
 */
public abstract class TranslateWidgetProvider extends androidx.glance.appwidget.GlanceAppWidgetReceiver {

    public EntryIndex appComponent;

    public StartupCoordinator widgetUpdater;
    public WidgetTracker widgetOptionsHandler;
    public final WidgetSizeResolver optionsParser = new WidgetSizeResolver(2);

    /**
     * Runs once per receiver instance. appComponent is set last, so it doubles as the done flag,
     * and widgetUpdater and widgetOptionsHandler stay null until this returns. The application
     * context must be a TranslateApp, or the cast throws.
     */
    public final void initComponent(Context context) {
        if (appComponent == null) {
            Context appContext = context.getApplicationContext();

            TranslateComponent translateComponent = ((TranslateApp) (appContext)).eventBus.getComponent();

            EntryIndex component = Point2.createComponent((Application) appContext, translateComponent);

            widgetUpdater = component.getWidgetUpdater();
            widgetOptionsHandler = component.getWidgetTracker();
            appComponent = component;
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        initComponent(context);

        widgetOptionsHandler.reportWidgetConfig(optionsParser.sizeFromBundle(newOptions));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        initComponent(context);

        widgetUpdater.launchInitialization();

        widgetOptionsHandler.reportWidgetDeleted(2);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        initComponent(context);

        widgetUpdater.launchSynchronization();
    }
}
