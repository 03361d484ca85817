package unnamed;

import android.app.Application;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/** The app-wide starter: the application, its scope (presenters launch into it), the widget coordinator and a dispatcher. */
public final class AppStarter {
    public final Application application;
    public final CoroutineScope scope;
    public final WidgetCoordinator widgetCoordinator;
    public final CoroutineDispatcher dispatcher;

    public AppStarter(Application application, CoroutineScope scope, WidgetCoordinator widgetCoordinator, CoroutineDispatcher dispatcher) {
        this.application = application;
        this.scope = scope;
        this.widgetCoordinator = widgetCoordinator;
        this.dispatcher = dispatcher;
    }
}
