/*
 * Interface that exposes twelve dependencies through getters, so one implementation can supply all
 * of them to its callers.
 */
package unnamed;

public interface ServiceLocator2 {
    LocalizedStringResolver getAnalytics();

    ObserverRegistry getAuthStorage();

    ViewHolderFactory2 getDeviceInfo();

    ConfigProvider getSettings();

    ReviewStorage getNetwork();

    Logger3 getLogger();

    AuthViewModel getDatabase();

    FlowHolder getPreferences();

    HistoryEventReporter getResources();

    Scheduler getScheduler();

    ClientFactory getSession();

    TrackerHolder getTracker();
}
