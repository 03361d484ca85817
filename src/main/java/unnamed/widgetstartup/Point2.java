package unnamed.widgetstartup;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import unnamed.StartupCoordinator;
import unnamed.StartupSettings;
import unnamed.TranslateAnalytics;
import unnamed.TranslateComponent;
import unnamed.WidgetTracker;

/**
 * Builds the home-screen widget's component over the app's graph.
 */
public final class Point2 {
    private Point2() {
    }

    /**
     * The tracker reports through the app analytics in the app scope (as ServiceProvider2's default
     * kind builds it), and the coordinator runs in the app scope too (SwitchingProvider4 kind 6).
     * GUESS: the sync controller's own scope is the app scope and its work runs on the IO
     * dispatcher. No start-up settings binding is in the tree (nothing implements StartupSettings),
     * so the coordinator gets none, and its start-up task, which reads the placed widgets' ids from
     * them, fails.
     */
    public static EntryIndex createComponent(Application application, TranslateComponent translateComponent) {
        CoroutineScope appScope = (CoroutineScope) translateComponent.scopeOwnerProvider.get();
        TranslateAnalytics analytics = (TranslateAnalytics) translateComponent.translateAnalyticsProvider.get();
        WidgetTracker tracker = new WidgetTracker(application, analytics, appScope);
        SyncController syncController = new SyncController(appScope, Dispatchers.getIO());
        StartupSettings settings = null;
        StartupCoordinator coordinator = new StartupCoordinator(application, appScope, settings, syncController);
        return new EntryIndex(coordinator, tracker);
    }
}
