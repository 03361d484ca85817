package unnamed;

/**
 * The activity graph's getters beyond the shared services of ServiceLocator2: the view-model
 * factory and the collection, sync and metrics services.
 */
public interface GraphAccess {
    androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory();

    CollectionDialogReporter getAppConfig();

    SyncManager getDictionary();

    CollectionCreator getCache();

    Metrics getTracker2();

    ContributionEventReporter getScreenStore();
}
