package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Built from the observer binder, the localized strings, the widget tracker and the IO dispatcher; no reader shows more. */
public final class WidgetCoordinator {
    public final ObserverBinder observerBinder;
    public final LocalizedStringResolver strings;
    public final WidgetTracker widgetTracker;
    public final CoroutineDispatcher ioDispatcher;

    public WidgetCoordinator(ObserverBinder observerBinder, LocalizedStringResolver strings, WidgetTracker widgetTracker, CoroutineDispatcher ioDispatcher) {
        this.observerBinder = observerBinder;
        this.strings = strings;
        this.widgetTracker = widgetTracker;
        this.ioDispatcher = ioDispatcher;
    }
}
