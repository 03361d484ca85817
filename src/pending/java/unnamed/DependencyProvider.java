/*
 * Provider whose variant byte selects which of TranslateComponent's dependencies get returns. Most
 * variants read a provider on the component and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws when it is null. Variants 7 and 12 return
 * the component's translateApp directly. Some variants repeat a dependency: 8 and 13 both give the
 * dispatcher, 11 and 17 the history event reporter, and 7 and 12 translateApp. Any variant outside
 * 0 to 20, including a negative byte, throws IllegalStateException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;

public final class DependencyProvider implements ValueProvider4 {
    /**
     * Fixed at construction; get handles only values 0 through 20.
     */
    public final byte variant;
    /**
     * Every value get returns comes from this component, either from one of its providers, from
     * getAccount or from its translateApp field.
     */
    public final TranslateComponent component;

    public DependencyProvider(TranslateComponent component, byte variant) {
        this.variant = variant;
        this.component = component;
    }

    /**
     * Each call asks the component again, so whether instances are shared depends on the
     * underlying provider.
     */
    @Override
    public final Object get() {
        TranslateComponent translateComponent = this.component;
        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException if the provider yields a different type; the
                // other typed variants have the same rule.
                Metrics metrics = (Metrics) translateComponent.metricsProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(metrics);
                return metrics;
            }
            case 1: {
                EventTracker eventTracker = (EventTracker) translateComponent.eventTrackerProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(eventTracker);
                return eventTracker;
            }
            case 2: {
                SessionTracker sessionTracker = (SessionTracker) translateComponent.sessionTrackerProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(sessionTracker);
                return sessionTracker;
            }
            case 3: {
                ScreenTracker screenTracker = (ScreenTracker) translateComponent.screenTrackerProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(screenTracker);
                return screenTracker;
            }
            case 4: {
                ErrorTracker errorTracker = (ErrorTracker) translateComponent.errorTrackerProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(errorTracker);
                return errorTracker;
            }
            case 5: {
                Source2 source = (Source2) translateComponent.sourceProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(source);
                return source;
            }
            case 6: {
                CoroutineScope scopeOwner = (CoroutineScope) translateComponent.scopeOwnerProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(scopeOwner);
                return scopeOwner;
            }
            case 7:
                // translateApp is returned without the not-null check applied to provider results.
                return translateComponent.translateApp;
            case 8: {
                // The dispatcher is returned as a plain Object without a cast.
                Object dispatcher = translateComponent.dispatcherProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
                return dispatcher;
            }
            case 9: {
                // This variant calls getAccount on the component instead of reading a provider
                // field.
                ActivityHolder activityHolder = translateComponent.getAccount();
                dagger.internal.Preconditions.checkNotNullFromProvides(activityHolder);
                return activityHolder;
            }
            case 10: {
                AuthViewModel authViewModel = (AuthViewModel) translateComponent.authViewModelProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(authViewModel);
                return authViewModel;
            }
            case 11: {
                HistoryEventReporter reporter = (HistoryEventReporter) translateComponent.historyEventReporterProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(reporter);
                return reporter;
            }
            case 12:
                return translateComponent.translateApp;
            case 13: {
                Object dispatcher = translateComponent.dispatcherProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
                return dispatcher;
            }
            case 14: {
                RepositoryHolder repositoryHolder = (RepositoryHolder) translateComponent.repositoryHolderProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(repositoryHolder);
                return repositoryHolder;
            }
            case 15: {
                // This variant uses the secondary dispatcher provider, which is separate from the
                // one behind variants 8 and 13.
                Object dispatcher = translateComponent.secondaryDispatcherProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
                return dispatcher;
            }
            case 16: {
                SettingsStore settingsStore = (SettingsStore) translateComponent.settingsStoreProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(settingsStore);
                return settingsStore;
            }
            case 17: {
                HistoryEventReporter reporter = (HistoryEventReporter) translateComponent.historyEventReporterProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(reporter);
                return reporter;
            }
            case 18: {
                ViewHolderFactory2 viewHolderFactory = (ViewHolderFactory2) translateComponent.viewHolderFactoryProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(viewHolderFactory);
                return viewHolderFactory;
            }
            case 19: {
                SearchDataSource searchDataSource = (SearchDataSource) translateComponent.searchDataSourceProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(searchDataSource);
                return searchDataSource;
            }
            case 20: {
                SearchViewModel searchViewModel = (SearchViewModel) translateComponent.searchViewModelProvider.get();
                dagger.internal.Preconditions.checkNotNullFromProvides(searchViewModel);
                return searchViewModel;
            }
            default: {
                // Reached for every byte value not listed above, including negative ones.
                throw new IllegalStateException("DependencyProvider kind " + this.variant + " is built as SharedPreferencesBinding");
            }
        }
    }
}
