package unnamed;

import android.content.SharedPreferences;

/**
 * Each variant returns one dependency from the component. Values taken from providers pass through
 * checkNotNull before they are returned.
 */
public final class DependencyProvider implements ValueProvider4 {
    public final byte variant;
    public final TranslateComponent component;

    public DependencyProvider(TranslateComponent component, byte variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final Object get() {
        TranslateComponent translateComponent = this.component;
        switch (this.variant) {
            case 0: {
                Metrics metrics = (Metrics) translateComponent.metricsProvider.get();
                ProviderChecks.checkNotNull(metrics);
                return metrics;
            }
            case 1: {
                EventTracker eventTracker = (EventTracker) translateComponent.eventTrackerProvider.get();
                ProviderChecks.checkNotNull(eventTracker);
                return eventTracker;
            }
            case 2: {
                SessionTracker sessionTracker = (SessionTracker) translateComponent.sessionTrackerProvider.get();
                ProviderChecks.checkNotNull(sessionTracker);
                return sessionTracker;
            }
            case 3: {
                ScreenTracker screenTracker = (ScreenTracker) translateComponent.screenTrackerProvider.get();
                ProviderChecks.checkNotNull(screenTracker);
                return screenTracker;
            }
            case 4: {
                ErrorTracker errorTracker = (ErrorTracker) translateComponent.errorTrackerProvider.get();
                ProviderChecks.checkNotNull(errorTracker);
                return errorTracker;
            }
            case 5: {
                Source2 source = (Source2) translateComponent.sourceProvider.get();
                ProviderChecks.checkNotNull(source);
                return source;
            }
            case 6: {
                CoroutineScopeOwner scopeOwner = (CoroutineScopeOwner) translateComponent.scopeOwnerProvider.get();
                ProviderChecks.checkNotNull(scopeOwner);
                return scopeOwner;
            }
            // Variants 7 and 12 both return translateApp directly, with no provider lookup and no
            // check.
            case 7:
                return translateComponent.translateApp;
            case 8: {
                // Variants 8 and 13 share dispatcherProvider. Variant 15 uses
                // secondaryDispatcherProvider, so the two must not be swapped.
                TaskDispatcher dispatcher = (TaskDispatcher) translateComponent.dispatcherProvider.get();
                ProviderChecks.checkNotNull(dispatcher);
                return dispatcher;
            }
            case 9: {
                // Comes from getAccount rather than from a provider field.
                ActivityHolder activityHolder = translateComponent.getAccount();
                ProviderChecks.checkNotNull(activityHolder);
                return activityHolder;
            }
            case 10: {
                AuthViewModel authViewModel = (AuthViewModel) translateComponent.authViewModelProvider.get();
                ProviderChecks.checkNotNull(authViewModel);
                return authViewModel;
            }
            case 11: {
                // Variants 11 and 17 resolve the same historyEventReporterProvider.
                HistoryEventReporter reporter = (HistoryEventReporter) translateComponent.historyEventReporterProvider.get();
                ProviderChecks.checkNotNull(reporter);
                return reporter;
            }
            case 12:
                return translateComponent.translateApp;
            case 13: {
                TaskDispatcher dispatcher = (TaskDispatcher) translateComponent.dispatcherProvider.get();
                ProviderChecks.checkNotNull(dispatcher);
                return dispatcher;
            }
            case 14: {
                RepositoryHolder repositoryHolder = (RepositoryHolder) translateComponent.repositoryHolderProvider.get();
                ProviderChecks.checkNotNull(repositoryHolder);
                return repositoryHolder;
            }
            case 15: {
                TaskDispatcher dispatcher = (TaskDispatcher) translateComponent.secondaryDispatcherProvider.get();
                ProviderChecks.checkNotNull(dispatcher);
                return dispatcher;
            }
            case 16: {
                SettingsStore settingsStore = (SettingsStore) translateComponent.settingsStoreProvider.get();
                ProviderChecks.checkNotNull(settingsStore);
                return settingsStore;
            }
            case 17: {
                HistoryEventReporter reporter = (HistoryEventReporter) translateComponent.historyEventReporterProvider.get();
                ProviderChecks.checkNotNull(reporter);
                return reporter;
            }
            case 18: {
                ViewHolderFactory2 viewHolderFactory = (ViewHolderFactory2) translateComponent.viewHolderFactoryProvider.get();
                ProviderChecks.checkNotNull(viewHolderFactory);
                return viewHolderFactory;
            }
            case 19: {
                SearchDataSource searchDataSource = (SearchDataSource) translateComponent.searchDataSourceProvider.get();
                ProviderChecks.checkNotNull(searchDataSource);
                return searchDataSource;
            }
            case 20: {
                SearchViewModel searchViewModel = (SearchViewModel) translateComponent.searchViewModelProvider.get();
                ProviderChecks.checkNotNull(searchViewModel);
                return searchViewModel;
            }
            // Any variant outside 0 to 20 falls through to SharedPreferences. A new variant needs
            // its own case, or it will silently return preferences.
            default: {
                SharedPreferences preferences = (SharedPreferences) translateComponent.sharedPreferencesProvider.get();
                ProviderChecks.checkNotNull(preferences);
                return preferences;
            }
        }
    }
}
