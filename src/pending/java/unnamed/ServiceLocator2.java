package unnamed;

/**
 * Supplies one shared service per getter, each typed as declared below.
 */
public interface ServiceLocator2 {
    LocalizedStringResolver getAnalytics();

    ObserverRegistry getAuthStorage();

    ViewHolderFactory2 getDeviceInfo();

    Settings getSettings();

    NetworkClient getNetwork();

    Logger getLogger();

    AuthViewModel getDatabase();

    FlowHolder getPreferences();

    HistoryEventReporter getResources();

    Scheduler getScheduler();

    ClientFactory getSession();

    Tracker getTracker();
}
