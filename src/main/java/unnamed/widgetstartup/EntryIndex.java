package unnamed.widgetstartup;

import unnamed.StartupCoordinator;
import unnamed.WidgetTracker;

/**
 * The home-screen widget's component (TranslateWidgetProvider's appComponent): the start-up
 * coordinator that schedules the widget's updates and the tracker of its events.
 */
public final class EntryIndex {
    public final StartupCoordinator widgetUpdater;
    public final WidgetTracker widgetTracker;

    public EntryIndex(StartupCoordinator widgetUpdater, WidgetTracker widgetTracker) {
        this.widgetUpdater = widgetUpdater;
        this.widgetTracker = widgetTracker;
    }

    public final StartupCoordinator getWidgetUpdater() {
        return this.widgetUpdater;
    }

    public final WidgetTracker getWidgetTracker() {
        return this.widgetTracker;
    }
}
