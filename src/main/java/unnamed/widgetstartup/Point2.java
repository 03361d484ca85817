package unnamed.widgetstartup;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import ru.yandex.mt.widgets.data.phrase.UpdatePhraseWidgetWorker;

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
     * dispatcher. GUESS: no store of the placed widgets' ids is in the tree, so the start-up
     * settings give the ids the system holds for the phrase receivers the refresh work updates.
     */
    public static EntryIndex createComponent(Application application, TranslateComponent translateComponent) {
        CoroutineScope appScope = (CoroutineScope) translateComponent.scopeOwnerProvider.get();
        TranslateAnalytics analytics = (TranslateAnalytics) translateComponent.translateAnalyticsProvider.get();
        WidgetTracker tracker = new WidgetTracker(application, analytics, appScope);
        SyncController syncController = new SyncController(appScope, Dispatchers.getIO());
        StartupSettings settings = () -> {
            AppWidgetManager manager = AppWidgetManager.getInstance(application);
            int[] placed = new int[0];
            for (String receiver : UpdatePhraseWidgetWorker.RECEIVERS) {
                int[] ids = manager.getAppWidgetIds(new ComponentName(application, receiver));
                int count = placed.length;
                placed = Arrays.copyOf(placed, count + ids.length);
                System.arraycopy(ids, 0, placed, count, ids.length);
            }
            return placed;
        };
        StartupCoordinator coordinator = new StartupCoordinator(application, appScope, settings, syncController);
        return new EntryIndex(coordinator, tracker);
    }
}
